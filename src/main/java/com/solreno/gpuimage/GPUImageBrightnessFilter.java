package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Adds brightness, -1 to 1 (the library's filter).
 */
public class GPUImageBrightnessFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageBrightnessFilter";

    private float brightness = 0f;

    public GPUImageBrightnessFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter());
    }

    /**
     * Must be given the library's GPUImageBrightnessFilter or a subclass, since setBrightness()
     * casts to it.
     */
    protected GPUImageBrightnessFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setBrightness(float brightness) {
        // getBrightness() and saveInstance() read this copy, not the library filter.
        this.brightness = brightness;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter) library).setBrightness(brightness);
    }

    public float getBrightness() {
        return brightness;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageBrightnessFilter.brightness", brightness);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value; the setter also updates the library filter.
        if (b.containsKey("GPUImageBrightnessFilter.brightness")) {
            setBrightness(b.getFloat("GPUImageBrightnessFilter.brightness"));
        }
    }
}
