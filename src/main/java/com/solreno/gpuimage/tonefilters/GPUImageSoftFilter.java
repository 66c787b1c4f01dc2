/*
 * Builds a fixed color preset: the constructor passes per-channel control points to the tone curve
 * superclass, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageSoftFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageSoftFilter";

    public GPUImageSoftFilter() {
        // Instance field initializers run just after super(), so each array is populated before
        // its setter is called.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.031373f, 0.0f),
            new PointF(0.537255f, 0.505882f),
            new PointF(0.803922f, 0.811765f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.101961f, 0.109804f),
            new PointF(0.619608f, 0.619608f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue input 0.066667 jumps to 0.184314, and the curve ends at (1.0, 0.905882), so blue is
     * lifted in the shadows and capped near 0.91 at the top.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.066667f, 0.184314f),
            new PointF(0.756863f, 0.717647f),
            new PointF(1.0f, 0.905882f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
