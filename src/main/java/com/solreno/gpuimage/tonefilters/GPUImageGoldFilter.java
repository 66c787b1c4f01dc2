/*
 * Builds a fixed color preset whose constructor feeds one control-point array per channel into the
 * tone curve setters; getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageGoldFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageGoldFilter";

    public GPUImageGoldFilter() {
        // Java runs the field initializers declared below right after super(), so the three arrays
        // exist before being handed over.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.062745f, 0.035294f),
            new PointF(0.431373f, 0.537255f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green input 0.070588 maps to output 0, which crushes the darkest greens. From 0.376471
     * upward the curve returns close to the diagonal.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.070588f, 0.0f),
            new PointF(0.376471f, 0.341176f),
            new PointF(0.729412f, 0.721569f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.180392f, 0.066667f),
            new PointF(0.45098f, 0.321569f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
