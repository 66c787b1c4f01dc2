package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Exposure in stops, -10 to 10 with 0 unchanged (the library's filter).
 */
public class GPUImageExposureFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageExposureFilter";

    private float exposure = 1f;

    public GPUImageExposureFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter());
    }

    /**
     * Must be given the library's GPUImageExposureFilter or a subclass, since setExposure() casts
     * to it.
     */
    protected GPUImageExposureFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setExposure(float exposure) {
        // getExposure() and saveInstance() read this copy, not the library filter.
        this.exposure = exposure;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter) library).setExposure(exposure);
    }

    public float getExposure() {
        return exposure;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageExposureFilter.exposure", exposure);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value; the setter also updates the library filter.
        if (b.containsKey("GPUImageExposureFilter.exposure")) {
            setExposure(b.getFloat("GPUImageExposureFilter.exposure"));
        }
    }
}
