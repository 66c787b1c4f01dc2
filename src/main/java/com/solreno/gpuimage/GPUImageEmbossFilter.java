package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Embosses the image; intensity scales the kernel (the library's emboss filter).
 */
public class GPUImageEmbossFilter extends GPUImage3x3ConvolutionFilter {
    public static final String NAME = "GPUImageEmbossFilter";

    private float intensity = 1f;

    public GPUImageEmbossFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter());
    }

    /**
     * Must be given the library's GPUImageEmbossFilter or a subclass, since setIntensity() casts
     * to it.
     */
    protected GPUImageEmbossFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setIntensity(float intensity) {
        // getIntensity() and saveInstance() read this copy, not the library filter.
        this.intensity = intensity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter) library).setIntensity(intensity);
    }

    public float getIntensity() {
        return intensity;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageEmbossFilter.intensity", intensity);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value; the setter also updates the library filter.
        if (b.containsKey("GPUImageEmbossFilter.intensity")) {
            setIntensity(b.getFloat("GPUImageEmbossFilter.intensity"));
        }
    }
}
