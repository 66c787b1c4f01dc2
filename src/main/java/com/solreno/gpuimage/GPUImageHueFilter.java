package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Rotates the hue by degrees (the library's filter).
 */
public class GPUImageHueFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageHueFilter";

    /**
     * This value reaches the library filter only through setHue. The constructor does not pass it.
     */
    private float hue = 90f;

    public GPUImageHueFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter());
    }

    protected GPUImageHueFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setHue(float hue) {
        // The field is kept so that getHue and saveInstance read it back without asking the
        // library.
        this.hue = hue;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter) library).setHue(hue);
    }

    public float getHue() {
        return hue;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageHueFilter.hue", hue);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current hue stays as it is.
        if (b.containsKey("GPUImageHueFilter.hue")) {
            setHue(b.getFloat("GPUImageHueFilter.hue"));
        }
    }
}
