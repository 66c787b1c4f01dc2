/*
 * Builds a fixed color preset: the constructor passes a per-channel control-point array to the
 * tone curve setters, and getName identifies the preset by NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageColdFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageColdFilter";

    public GPUImageColdFilter() {
        // Although rPoints, gPoints and bPoints appear after the constructor, Java fills them as
        // soon as super() returns and before the setter calls that follow.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.286275f, 0.286275f),
            new PointF(0.533333f, 0.556863f),
            new PointF(0.701961f, 0.698039f),
            new PointF(0.772549f, 0.803922f),
            new PointF(1.0f, 1.0f),
    };

    private final PointF[] gPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.113725f, 0.07451f),
            new PointF(0.168627f, 0.12549f),
            new PointF(0.403922f, 0.352941f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue has seven points, the most of any channel in this preset, and they are listed in rising
     * input order. For example, input 0.176471 is raised to 0.305882 while the end points stay at
     * (0,0) and (1,1).
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.121569f, 0.145098f),
            new PointF(0.176471f, 0.305882f),
            new PointF(0.45098f, 0.619608f),
            new PointF(0.717647f, 0.709804f),
            new PointF(0.807843f, 0.972549f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
