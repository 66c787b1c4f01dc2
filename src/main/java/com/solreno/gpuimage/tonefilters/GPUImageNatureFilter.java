/*
 * Builds a fixed color preset by handing three per-channel control-point arrays to the tone curve
 * setters in the constructor; getName reports NAME.
 */
package com.solreno.gpuimage.tonefilters;

import android.graphics.PointF;

import com.solreno.gpuimage.GPUImageToneCurveFilter;

public class GPUImageNatureFilter extends GPUImageToneCurveFilter {
    public static final String NAME = "GPUImageNatureFilter";

    public GPUImageNatureFilter() {
        // Instance fields declared below are initialized right after super() returns, so the
        // setters receive filled arrays.
        super();
        setRedControlPoints(rPoints);
        setGreenControlPoints(gPoints);
        setBlueControlPoints(bPoints);
    }

    private final PointF[] rPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.160784f, 0.176471f),
            new PointF(0.286275f, 0.286275f),
            new PointF(0.643137f, 0.588235f),
            new PointF(0.854902f, 0.847059f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Green starts at (0.0, 0.105882) instead of (0,0), so a zero green input comes out lifted to
     * about 0.106.
     */
    private final PointF[] gPoints = {
            new PointF(0.0f, 0.105882f),
            new PointF(0.435294f, 0.513725f),
            new PointF(0.858824f, 0.917647f),
            new PointF(1.0f, 1.0f),
    };

    /**
     * Blue input 0.027451 rises to 0.109804, which strongly lifts the deepest blues over a very
     * short input span.
     */
    private final PointF[] bPoints = {
            new PointF(0.0f, 0.0f),
            new PointF(0.027451f, 0.109804f),
            new PointF(0.929412f, 0.956863f),
            new PointF(1.0f, 1.0f),
    };

    @Override
    public String getName() {
        return NAME;
    }
}
