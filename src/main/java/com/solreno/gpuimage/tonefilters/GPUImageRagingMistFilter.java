/*
 * Builds a fixed color preset: the constructor passes a three-point control array for each channel
 * to the tone curve superclass, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageRagingMistFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageRagingMistFilter";

    public GPUImageRagingMistFilter() {
        // The arrays are filled by their initializers right after super() returns and before these
        // setters run.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.105882f, 0.321569f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.207843f, 0.290196f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue ends at (1.0, 0.768627), so the brightest blue input tops out near 0.77, while input
     * 0.172549 is raised to 0.4.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.172549f, 0.4f),
            new PointF(1.0f, 0.768627f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
