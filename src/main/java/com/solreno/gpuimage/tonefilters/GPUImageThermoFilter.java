/*
 * Builds a fixed false-color preset by giving the tone curve superclass non-diagonal control
 * points for each channel; getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageThermoFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageThermoFilter";

    public GPUImageThermoFilter() {
        // These setters run after the field initializers, which execute immediately after super().
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red has only two points and no (0,0) or (1,1) ends. It ramps from output 0 at input 0.4 to
     * output 1 at 0.6, and inputs outside that span are left to the superclass.
     */
    private final PointF[] rPoints = {
            new PointF(0.4f, 0.0f),
            new PointF(0.6f, 1.0f)
    };

    private final PointF[] gPoints = {
            new PointF(0.25f, 1.0f),
            new PointF(0.75f, 0.5f),
            new PointF(0.9f, 0.0f),
            new PointF(1.0f, 1.0f)
    };

    /**
     * Blue is 1 at both ends and 0 from input 0.25 to 0.75, so only the darkest and brightest
     * inputs keep blue.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 1.0f),
            new PointF(0.25f, 0.0f),
            new PointF(0.75f, 0.0f),
            new PointF(1.0f, 1.0f)
    };

    @Override
    public String getName() {
        return NAME;
    }
}
