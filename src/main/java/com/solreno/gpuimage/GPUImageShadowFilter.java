package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Lightens the shadows, 0 to 1 with 0 unchanged (the library's highlight-shadow filter, highlights left alone).
 */
public class GPUImageShadowFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageShadowFilter";

    /**
     * Mirrors the library value for the getter and saving; 0 leaves shadows unchanged.
     */
    private float shadows = 0f;

    public GPUImageShadowFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter());
    }

    protected GPUImageShadowFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * The cast only holds while the library filter is a highlight-shadow filter; a subclass
     * passing another type fails here. Highlights are never set by this class.
     */
    public void setShadows(float shadows) {
        this.shadows = shadows;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) library).setShadows(shadows);
    }

    public float getShadows() {
        return shadows;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageShadowFilter.shadows", shadows);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value rather than falling back to 0.
        if (b.containsKey("GPUImageShadowFilter.shadows")) {
            setShadows(b.getFloat("GPUImageShadowFilter.shadows"));
        }
    }
}
