/*
 * Builds a fixed color preset by giving the tone curve superclass one control-point array for each
 * of red, green and blue; getName reports the NAME key.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageCoffeeFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageCoffeeFilter";

    public GPUImageCoffeeFilter() {
        // The super() call returns before the instance field initializers run, and they run before
        // these setters, so the arrays below are not null here.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.309804f, 0.309804f),
            new PointF(0.698039f, 0.631373f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green has only three points and ends at (1.0, 0.894118), so a full green input comes out at
     * about 0.89 instead of 1.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.356863f, 0.364706f),
            new PointF(1.0f, 0.894118f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.270588f, 0.427451f),
            new PointF(0.498039f, 0.529412f),
            new PointF(1.0f, 0.815686f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
