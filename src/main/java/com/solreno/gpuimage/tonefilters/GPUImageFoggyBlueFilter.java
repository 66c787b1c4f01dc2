/*
 * Builds a fixed color preset by passing red, green and blue control points to the tone curve
 * superclass when constructed; getName returns the NAME key.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageFoggyBlueFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageFoggyBlueFilter";

    public GPUImageFoggyBlueFilter() {
        // The arrays are initialized just after super() completes, so they are already in place
        // for the setter calls below.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red input 0.4 maps to 0.352941, below the diagonal, and the next point, 0.435294 to
     * 0.423529, climbs back toward it.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.4f, 0.352941f),
            new PointF(0.435294f, 0.423529f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.32549f, 0.286275f),
            new PointF(0.364706f, 0.352941f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.337255f, 0.392157f),
            new PointF(0.47451f, 0.462745f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
