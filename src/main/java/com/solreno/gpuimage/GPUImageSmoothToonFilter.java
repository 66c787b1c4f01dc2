package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Toon look over a Gaussian-blurred image, with fewer noisy edges (the library's filter).
 */
public class GPUImageSmoothToonFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSmoothToonFilter";

    /**
     * These mirror the library filter for the getters and saving; none is pushed to the library
     * until its setter runs.
     */
    private float blurSize = 0.5f;
    private float threshold = 0.2f;
    private float quantizationLevels = 10f;

    public GPUImageSmoothToonFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter());
    }

    protected GPUImageSmoothToonFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Each setter stores the field and then forwards it, so the mirror and the library stay equal.
     * The cast requires the wrapped filter to be the library's smooth toon filter.
     */
    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter) library).setBlurSize(blurSize);
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter) library).setThreshold(threshold);
    }

    /**
     * The count of colour steps, 10 by default.
     */
    public void setQuantizationLevels(float quantizationLevels) {
        this.quantizationLevels = quantizationLevels;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter) library).setQuantizationLevels(quantizationLevels);
    }

    public float getBlurSize() {
        return blurSize;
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
        // Keys carry the class name so these three values don't clash with the parent's or another
        // filter's in a shared bundle.
        b.putFloat("GPUImageSmoothToonFilter.blurSize", blurSize);
        b.putFloat("GPUImageSmoothToonFilter.threshold", threshold);
        b.putFloat("GPUImageSmoothToonFilter.quantizationLevels", quantizationLevels);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own, so a bundle holding only some of them changes only
        // those and keeps the rest.
        if (b.containsKey("GPUImageSmoothToonFilter.blurSize")) {
            setBlurSize(b.getFloat("GPUImageSmoothToonFilter.blurSize"));
        }
        if (b.containsKey("GPUImageSmoothToonFilter.threshold")) {
            setThreshold(b.getFloat("GPUImageSmoothToonFilter.threshold"));
        }
        if (b.containsKey("GPUImageSmoothToonFilter.quantizationLevels")) {
            setQuantizationLevels(b.getFloat("GPUImageSmoothToonFilter.quantizationLevels"));
        }
    }
}
