package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Photoshop-like levels on all channels: input black point, gamma (mid) and white point, then
 * output black and white points (the library's levels filter).
 */
public class GPUImageLevelsFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageLevelsFilter";

    private float min = 0f;
    private float mid = 1f;
    private float max = 1f;
    private float minOut = 0f;
    private float maxOut = 1f;

    public GPUImageLevelsFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter());
    }

    protected GPUImageLevelsFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * All five values are set together, so the getters and the saved state always match what the
     * library draws.
     */
    public void setMin(float min, float mid, float max, float minOut, float maxOut) {
        this.min = min;
        this.mid = mid;
        this.max = max;
        this.minOut = minOut;
        this.maxOut = maxOut;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter) library).setMin(min, mid, max, minOut, maxOut);
    }

    /**
     * Output range left at 0 to 1.
     */
    public void setMin(float min, float mid, float max) {
        // This resets minOut and maxOut to 0 and 1, replacing any earlier output range.
        setMin(min, mid, max, 0f, 1f);
    }

    public float getMin() {
        return min;
    }

    public float getMid() {
        return mid;
    }

    public float getMax() {
        return max;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Restore reads this array by index, in the order min, mid, max, minOut, maxOut.
        b.putFloatArray("GPUImageLevelsFilter.levels", new float[]{min, mid, max, minOut, maxOut});
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        float[] levels = b.getFloatArray("GPUImageLevelsFilter.levels");
        // A missing array, or one whose length is not 5, leaves every level unchanged.
        if (levels != null && levels.length == 5) {
            setMin(levels[0], levels[1], levels[2], levels[3], levels[4]);
        }
    }
}
