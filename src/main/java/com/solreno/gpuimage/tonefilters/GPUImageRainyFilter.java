/*
 * Builds a fixed color preset by handing one control-point array per channel to the tone curve
 * setters during construction; getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageRainyFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageRainyFilter";

    public GPUImageRainyFilter() {
        // Although the arrays are declared after it, this body runs after their initializers,
        // because those run right after super().
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red input 0.494118 maps to 0.6, lifting the upper mid-tones, while the lower points such as
     * 0.294118 to 0.301961 stay near the diagonal.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.207843f, 0.231373f),
            new PointF(0.294118f, 0.301961f),
            new PointF(0.494118f, 0.6f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.239216f, 0.270588f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.160784f, 0.262745f),
            new PointF(0.356863f, 0.482353f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
