/*
 * Builds a fixed color preset whose constructor assigns red, green and blue control points to the
 * tone curve setters; getName returns the NAME key.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImagePurpleHazeFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImagePurpleHazeFilter";

    public GPUImagePurpleHazeFilter() {
        // Field initializers execute between super() and the setter calls, so no array is null
        // when it is passed.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.117647f, 0.203922f),
            new PointF(0.713725f, 0.784314f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green lies below the diagonal through the mid-tones, for example input 0.596078 gives
     * 0.498039, which lowers green against the other channels.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.270588f, 0.196078f),
            new PointF(0.596078f, 0.498039f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.298039f, 0.392157f),
            new PointF(0.886275f, 0.882353f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
