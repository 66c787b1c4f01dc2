package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Pixelates into blocks pixel wide (the library's filter).
 */
public class GPUImagePixelationFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImagePixelationFilter";

    /**
     * The block size reaches the library only through setPixel. The constructor does not pass it.
     */
    private float pixel = 1f;

    public GPUImagePixelationFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter());
    }

    protected GPUImagePixelationFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setPixel(float pixel) {
        // The field is kept so that getPixel and saveInstance read it back.
        this.pixel = pixel;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter) library).setPixel(pixel);
    }

    public float getPixel() {
        return pixel;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImagePixelationFilter.pixel", pixel);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current block size stays.
        if (b.containsKey("GPUImagePixelationFilter.pixel")) {
            setPixel(b.getFloat("GPUImagePixelationFilter.pixel"));
        }
    }
}
