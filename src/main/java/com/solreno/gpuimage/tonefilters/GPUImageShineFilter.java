/*
 * Builds a fixed color preset: red, green and blue control points go to the tone curve superclass
 * in the constructor, and getName returns NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageShineFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageShineFilter";

    public GPUImageShineFilter() {
        // Field initializers complete right after super(), so the arrays below already exist when
        // the setters receive them.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    /**
     * Red input 0.290196 dips to 0.258824, but 0.403922 rises to 0.517647, which gives a steep
     * climb across that narrow input range.
     */
    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.290196f, 0.258824f),
            new PointF(0.403922f, 0.517647f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.32549f, 0.298039f),
            new PointF(0.368627f, 0.407843f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.156863f, 0.207843f),
            new PointF(0.313725f, 0.32549f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
