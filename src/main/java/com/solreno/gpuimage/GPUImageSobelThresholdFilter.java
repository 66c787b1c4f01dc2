package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Sobel edges shown in black where their strength passes the threshold (the library's filter).
 */
public class GPUImageSobelThresholdFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageSobelThresholdFilter";

    /**
     * Default 0.9; edges whose strength stays below it are not drawn in black.
     */
    private float threshold = 0.9f;

    public GPUImageSobelThresholdFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter());
    }

    protected GPUImageSobelThresholdFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Field first, then the library. The cast requires the wrapped filter to be the library's
     * Sobel threshold filter.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelThresholdFilter) library).setThreshold(threshold);
    }

    public float getThreshold() {
        return threshold;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // The key carries the class name to avoid clashes in a shared bundle.
        b.putFloat("GPUImageSobelThresholdFilter.threshold", threshold);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key leaves the current threshold as it is.
        if (b.containsKey("GPUImageSobelThresholdFilter.threshold")) {
            setThreshold(b.getFloat("GPUImageSobelThresholdFilter.threshold"));
        }
    }
}
