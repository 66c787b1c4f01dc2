package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Gamma, 0 to 3 with 1 unchanged (the library's filter).
 */
public class GPUImageGammaFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageGammaFilter";

    private float gamma = 1.2f;

    public GPUImageGammaFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter());
    }

    /**
     * setGamma casts library to the library's gamma filter, so a subclass must pass that type.
     */
    protected GPUImageGammaFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * getGamma and saveInstance read this field, not the library filter.
     */
    public void setGamma(float gamma) {
        this.gamma = gamma;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter) library).setGamma(gamma);
    }

    public float getGamma() {
        return gamma;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageGammaFilter.gamma", gamma);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Without the key the current gamma stays as it is.
        if (b.containsKey("GPUImageGammaFilter.gamma")) {
            setGamma(b.getFloat("GPUImageGammaFilter.gamma"));
        }
    }
}
