/*
 * Builds a fixed color preset by passing three-point control arrays for red, green and blue to the
 * tone curve superclass; getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageVintageFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageVintageFilter";

    public GPUImageVintageFilter() {
        // Field initializers run right after super(), so these setters receive fully built arrays.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Both red ends are moved inward: input 0 gives 0.11 and input 1 gives 0.95, which narrows the
     * output range of red.
     */
    private final PointF[] rPoints = {
        new PointF(0.0f, 0.11f),
        new PointF(0.42f, 0.51f),
        new PointF(1.0f, 0.95f)
    };

    private final PointF[] gPoints = {
        new PointF(0.0f, 0.0f),
        new PointF(0.5f, 0.48f),
        new PointF(1.0f, 1.0f)
    };

    /**
     * Blue spans only 0.22 to 0.8 in output, a narrower range than red, and green stays near the
     * diagonal.
     */
    private final PointF[] bPoints = {
        new PointF(0.0f, 0.22f),
        new PointF(0.49f, 0.44f),
        new PointF(1.0f, 0.8f)
    };

    @Override
    public String getName() {
        return NAME;
    }
}
