/*
 * Builds a fixed color preset: one control-point array per channel is handed to the tone curve
 * setters in the constructor, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageUnderwaterFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageUnderwaterFilter";

    public GPUImageUnderwaterFilter() {
        // The arrays below are initialized right after super() returns, so they are ready before
        // any of these setters use them.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.12549f, 0.105882f),
            new PointF(0.384314f, 0.309804f),
            new PointF(0.835294f, 0.780392f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green input 0.082353 rises to 0.2, and the points up to 0.596078 to 0.662745 all stay above
     * the diagonal.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.082353f, 0.2f),
            new PointF(0.313725f, 0.388235f),
            new PointF(0.596078f, 0.662745f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue starts at (0.0, 0.160784), which tints black, while 0.839216 maps to itself.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.160784f),
            new PointF(0.301961f, 0.392157f),
            new PointF(0.839216f, 0.839216f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
