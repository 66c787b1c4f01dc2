package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Contrast, 0 to 4 with 1 unchanged (the library's filter).
 */
public class GPUImageContrastFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageContrastFilter";

    private float contrast = 1.2f;

    public GPUImageContrastFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter());
    }

    /**
     * Must be given the library's GPUImageContrastFilter or a subclass, since setContrast() casts
     * to it.
     */
    protected GPUImageContrastFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setContrast(float contrast) {
        // getContrast() and saveInstance() read this copy, not the library filter.
        this.contrast = contrast;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter) library).setContrast(contrast);
    }

    public float getContrast() {
        return contrast;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageContrastFilter.contrast", contrast);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value; the setter also updates the library filter.
        if (b.containsKey("GPUImageContrastFilter.contrast")) {
            setContrast(b.getFloat("GPUImageContrastFilter.contrast"));
        }
    }
}
