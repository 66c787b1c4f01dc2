/*
 * Builds a fixed color preset: one control-point array per channel is passed to the tone curve
 * superclass at construction, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImagePinkyFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImagePinkyFilter";

    public GPUImagePinkyFilter() {
        // The arrays below are built as soon as super() returns, so they are ready for these
        // setter calls.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.137255f, 0.113725f),
            new PointF(0.501961f, 0.6f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.105882f, 0.019608f),
            new PointF(0.85098f, 0.945098f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue begins at (0.0, 0.105882), so black gains some blue, and input 0.494118 is raised to
     * 0.576471.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.105882f),
            new PointF(0.494118f, 0.576471f),
            new PointF(0.909804f, 0.992157f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
