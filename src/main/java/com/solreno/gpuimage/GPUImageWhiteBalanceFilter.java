package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * White balance by colour temperature in kelvin (5000 unchanged) and tint (the library's filter).
 */
public class GPUImageWhiteBalanceFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageWhiteBalanceFilter";

    /**
     * These fields mirror the library's values so saveInstance can store them. 5000 and 0 leave
     * colours unchanged.
     */
    private float temperature = 5000f;
    private float tint = 0f;

    public GPUImageWhiteBalanceFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter());
    }

    protected GPUImageWhiteBalanceFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter) library).setTemperature(temperature);
    }

    public void setTint(float tint) {
        this.tint = tint;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter) library).setTint(tint);
    }

    public float getTemperature() {
        return temperature;
    }

    public float getTint() {
        return tint;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so several filters can share one bundle.
        b.putFloat("GPUImageWhiteBalanceFilter.temperature", temperature);
        b.putFloat("GPUImageWhiteBalanceFilter.tint", tint);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Missing keys keep the current values instead of resetting them.
        if (b.containsKey("GPUImageWhiteBalanceFilter.temperature")) {
            setTemperature(b.getFloat("GPUImageWhiteBalanceFilter.temperature"));
        }
        if (b.containsKey("GPUImageWhiteBalanceFilter.tint")) {
            setTint(b.getFloat("GPUImageWhiteBalanceFilter.tint"));
        }
    }
}
