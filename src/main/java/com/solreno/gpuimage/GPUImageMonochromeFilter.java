package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Tints the luminance with one colour, mixed with the original by intensity (the library's filter).
 */
public class GPUImageMonochromeFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageMonochromeFilter";

    /**
     * The intensity reaches the library only through setIntensity. The constructor does not pass
     * it.
     */
    private float intensity = 1f;

    public GPUImageMonochromeFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter());
    }

    protected GPUImageMonochromeFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setIntensity(float intensity) {
        // The field is kept so that getIntensity and saveInstance read it back.
        this.intensity = intensity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter) library).setIntensity(intensity);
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
        b.putFloat("GPUImageMonochromeFilter.intensity", intensity);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current intensity stays.
        if (b.containsKey("GPUImageMonochromeFilter.intensity")) {
            setIntensity(b.getFloat("GPUImageMonochromeFilter.intensity"));
        }
    }
}
