/*
 * Builds a fixed color preset: three per-channel control-point arrays go to the tone curve setters
 * at construction, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageFallFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageFallFilter";

    public GPUImageFallFilter() {
        // The field initializers below complete right after super(), so the setters never see an
        // unfilled array.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.25098f, 0.247059f),
            new PointF(0.462745f, 0.52549f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green holds only the end points (0,0) and (1,1), which form the identity diagonal, while red
     * and blue carry the adjustment.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.27451f, 0.031373f),
            new PointF(0.384314f, 0.25098f),
            new PointF(0.721569f, 0.6f),
            new PointF(0.913725f, 0.803922f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
