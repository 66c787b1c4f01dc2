/*
 * Builds a fixed color preset: the constructor sets per-channel control points on the tone curve
 * superclass, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageGreeneryFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageGreeneryFilter";

    public GPUImageGreeneryFilter() {
        // The field initializers have already run by this point, since they execute immediately
        // after super().
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red reaches full output 1.0 at input 0.909804, so every red input from there up to 1.0 ends
     * at the top.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.909804f, 1.0f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.101961f, 0.188235f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.227451f, 0.070588f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
