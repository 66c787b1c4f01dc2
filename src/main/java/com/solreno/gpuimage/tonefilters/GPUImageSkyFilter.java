/*
 * Builds a fixed color preset whose constructor gives one control-point array per channel to the
 * tone curve setters; getName identifies it by NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageSkyFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageSkyFilter";

    public GPUImageSkyFilter() {
        // The arrays declared below are initialized as soon as super() returns, before the setter
        // calls that follow.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Every interior red point sits below the diagonal, for example 0.568627 to 0.498039, and
     * input 0.027451 maps to 0, so red is lowered throughout.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.027451f, 0.0f),
            new PointF(0.294118f, 0.231373f),
            new PointF(0.568627f, 0.498039f),
            new PointF(0.858824f, 0.792157f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.27451f, 0.278431f),
            new PointF(0.870588f, 0.866667f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue lies above the diagonal in the middle, for example 0.192157 to 0.258824, which raises
     * blue against the lowered red.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.192157f, 0.258824f),
            new PointF(0.772549f, 0.847059f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
