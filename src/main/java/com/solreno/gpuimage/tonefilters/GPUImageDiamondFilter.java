/*
 * Builds a fixed color preset whose red, green and blue control points go to the tone curve
 * superclass in the constructor; getName returns the NAME constant.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageDiamondFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageDiamondFilter";

    public GPUImageDiamondFilter() {
        // Instance field initializers run between super() and the rest of this body, so each array
        // is built before its setter receives it.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red input 0.082353 is lifted to 0.25098, a large boost in the shadows. The later points,
     * such as 0.541176 to 0.556863, stay close to the diagonal.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.082353f, 0.25098f),
            new PointF(0.34902f, 0.372549f),
            new PointF(0.541176f, 0.556863f),
            new PointF(0.619608f, 0.584314f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.396078f, 0.380392f),
            new PointF(0.533333f, 0.494118f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.207843f, 0.235294f),
            new PointF(0.45098f, 0.494118f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
