package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Warms (above 5000) or cools (below 5000) the image by colour temperature in kelvin (the library's white balance filter, tint 0).
 */
public class GPUImageTemperatureFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageTemperatureFilter";

    /**
     * 5000 is the neutral point: above warms, below cools. Only temperature is driven, and this
     * class never sets tint.
     */
    private float temperature = 5000f;

    public GPUImageTemperatureFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter());
    }

    protected GPUImageTemperatureFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Field first, then the library. The cast holds only while the wrapped filter is the library's
     * white balance filter.
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter) library).setTemperature(temperature);
    }

    public float getTemperature() {
        return temperature;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageTemperatureFilter.temperature", temperature);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current temperature rather than resetting it to 5000.
        if (b.containsKey("GPUImageTemperatureFilter.temperature")) {
            setTemperature(b.getFloat("GPUImageTemperatureFilter.temperature"));
        }
    }
}
