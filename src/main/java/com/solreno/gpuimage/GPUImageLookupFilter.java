package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Maps colours through a 512x512 lookup table given as the second image (the library's filter).
 */
public class GPUImageLookupFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageLookupFilter";

    /**
     * The intensity reaches the library only through setIntensity. The constructor does not pass
     * it.
     */
    private float intensity = 1f;

    public GPUImageLookupFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter());
    }

    protected GPUImageLookupFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setIntensity(float intensity) {
        // The field is kept so that getIntensity and saveInstance read it without asking the
        // library.
        this.intensity = intensity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter) library).setIntensity(intensity);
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
        b.putFloat("GPUImageLookupFilter.intensity", intensity);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current intensity stays.
        if (b.containsKey("GPUImageLookupFilter.intensity")) {
            setIntensity(b.getFloat("GPUImageLookupFilter.intensity"));
        }
    }
}
