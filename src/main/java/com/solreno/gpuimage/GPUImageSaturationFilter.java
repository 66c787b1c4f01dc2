package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Saturation, 0 (grey) to 2 with 1 unchanged (the library's filter).
 */
public class GPUImageSaturationFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSaturationFilter";

    /**
     * Mirrors the library filter's value so getSaturation and saveInstance can read it; the
     * constructor does not push it to the library.
     */
    private float saturation = 1f;

    public GPUImageSaturationFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter());
    }

    protected GPUImageSaturationFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Sets the field first, then the library filter. The cast fails with ClassCastException if a
     * subclass passed another library type.
     */
    public void setSaturation(float saturation) {
        this.saturation = saturation;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter) library).setSaturation(saturation);
    }

    public float getSaturation() {
        return saturation;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageSaturationFilter.saturation", saturation);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A bundle without the key keeps the current saturation instead of resetting it to 1.
        if (b.containsKey("GPUImageSaturationFilter.saturation")) {
            setSaturation(b.getFloat("GPUImageSaturationFilter.saturation"));
        }
    }
}
