package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Cartoon look: dark edges over colours quantized to quantizationLevels (the library's toon filter).
 */
public class GPUImageToonFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageToonFilter";

    /**
     * Defaults 0.2 and 10 levels; they mirror the library only after their setters run.
     */
    private float threshold = 0.2f;
    private float quantizationLevels = 10f;

    public GPUImageToonFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter());
    }

    protected GPUImageToonFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Field first, then the library. The cast holds only while the wrapped filter is the library's
     * toon filter.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter) library).setThreshold(threshold);
    }

    public void setQuantizationLevels(float quantizationLevels) {
        this.quantizationLevels = quantizationLevels;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter) library).setQuantizationLevels(quantizationLevels);
    }

    public float getThreshold() {
        return threshold;
    }

    public float getQuantizationLevels() {
        return quantizationLevels;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so they can't clash with the parent's in a shared bundle.
        b.putFloat("GPUImageToonFilter.threshold", threshold);
        b.putFloat("GPUImageToonFilter.quantizationLevels", quantizationLevels);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own, so a missing one keeps its current value.
        if (b.containsKey("GPUImageToonFilter.threshold")) {
            setThreshold(b.getFloat("GPUImageToonFilter.threshold"));
        }
        if (b.containsKey("GPUImageToonFilter.quantizationLevels")) {
            setQuantizationLevels(b.getFloat("GPUImageToonFilter.quantizationLevels"));
        }
    }
}
