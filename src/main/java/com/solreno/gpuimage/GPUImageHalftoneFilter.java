package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Black-and-white halftone dots, fractionalWidthOfAPixel wide (the library's filter).
 */
public class GPUImageHalftoneFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageHalftoneFilter";

    private float fractionalWidthOfAPixel = 0.01f;

    public GPUImageHalftoneFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter());
    }

    /**
     * setFractionalWidthOfAPixel casts library to the library's halftone filter, so a subclass
     * must pass that type.
     */
    protected GPUImageHalftoneFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * getFractionalWidthOfAPixel and saveInstance read this field, not the library filter.
     */
    public void setFractionalWidthOfAPixel(float fractionalWidthOfAPixel) {
        this.fractionalWidthOfAPixel = fractionalWidthOfAPixel;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter) library).setFractionalWidthOfAPixel(fractionalWidthOfAPixel);
    }

    public float getFractionalWidthOfAPixel() {
        return fractionalWidthOfAPixel;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageHalftoneFilter.fractionalWidthOfAPixel", fractionalWidthOfAPixel);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Without the key the current width is kept.
        if (b.containsKey("GPUImageHalftoneFilter.fractionalWidthOfAPixel")) {
            setFractionalWidthOfAPixel(b.getFloat("GPUImageHalftoneFilter.fractionalWidthOfAPixel"));
        }
    }
}
