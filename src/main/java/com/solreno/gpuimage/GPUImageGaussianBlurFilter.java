package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Gaussian blur in a horizontal and a vertical pass (the library's filter).
 */
public class GPUImageGaussianBlurFilter extends GPUImageTwoPassTextureSamplingFilter {
    public static final String NAME = "GPUImageGaussianBlurFilter";

    private float blurSize = 1f;

    public GPUImageGaussianBlurFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter());
    }

    /**
     * setBlurSize casts library to the library's Gaussian blur filter, so a subclass must pass
     * that type or the setter throws ClassCastException.
     */
    protected GPUImageGaussianBlurFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * getBlurSize and saveInstance read this field, not the library filter.
     */
    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter) library).setBlurSize(blurSize);
    }

    public float getBlurSize() {
        return blurSize;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageGaussianBlurFilter.blurSize", blurSize);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Without the key the current blur size is kept.
        if (b.containsKey("GPUImageGaussianBlurFilter.blurSize")) {
            setBlurSize(b.getFloat("GPUImageGaussianBlurFilter.blurSize"));
        }
    }
}
