package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Sharpens, -4 to 4 with 0 unchanged (the library's filter).
 */
public class GPUImageSharpenFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSharpenFilter";

    /**
     * 0 is the neutral midpoint of the -4 to 4 range.
     */
    private float sharpness = 0f;

    public GPUImageSharpenFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter());
    }

    protected GPUImageSharpenFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Field first, then the library filter. The cast holds only while the wrapped filter is the
     * library's sharpen filter.
     */
    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter) library).setSharpness(sharpness);
    }

    public float getSharpness() {
        return sharpness;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageSharpenFilter.sharpness", sharpness);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current sharpness rather than resetting it to 0.
        if (b.containsKey("GPUImageSharpenFilter.sharpness")) {
            setSharpness(b.getFloat("GPUImageSharpenFilter.sharpness"));
        }
    }
}
