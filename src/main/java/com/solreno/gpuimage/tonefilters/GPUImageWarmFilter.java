package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

/**
 * Tone-curve preset that warms the picture: red lifted, blue lowered, as (input, output) pairs
 * from 0 to 1.
 */
public class GPUImageWarmFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageWarmFilter";

    public GPUImageWarmFilter() {
        super();
        // Field initializers run after super() and before these lines, so the arrays are filled.
        // Example: red 0.5 becomes 0.59, blue 0.5 becomes 0.42, and full blue is capped at 0.92.
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.25f, 0.3f),
            new PointF(0.5f, 0.59f),
            new PointF(0.75f, 0.84f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.5f, 0.52f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.25f, 0.2f),
            new PointF(0.5f, 0.42f),
            new PointF(0.75f, 0.68f),
            new PointF(1.0f, 0.92f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
