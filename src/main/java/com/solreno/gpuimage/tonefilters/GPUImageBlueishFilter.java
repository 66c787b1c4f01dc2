/*
 * Builds a fixed color preset on the tone curve filter. The constructor hands one PointF
 * control-point array per channel to the superclass setters, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageBlueishFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageBlueishFilter";

    public GPUImageBlueishFilter() {
        // Field initializers run right after super() returns, so the arrays declared further down
        // are already filled when these setters read them.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Each point pairs an input level with an output level on a 0 to 1 scale. Here red input
     * 0.117647 maps to output 0, which darkens the low reds.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.117647f, 0.0f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.12549f, 0.101961f),
            new PointF(0.345098f, 0.368627f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.305882f, 0.419608f),
            new PointF(0.878431f, 0.929412f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
