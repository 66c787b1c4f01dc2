package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Darkens the highlights, 0 to 1 with 1 unchanged (the library's highlight-shadow filter, shadows left alone).
 */
public class GPUImageHighlightFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageHighlightFilter";

    private float highlights = 1f;

    public GPUImageHighlightFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter());
    }

    /**
     * setHighlights casts library to the library's highlight-shadow filter, so a subclass must
     * pass that type.
     */
    protected GPUImageHighlightFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Shadows are never set here, so the library filter keeps its own shadows value.
     */
    public void setHighlights(float highlights) {
        this.highlights = highlights;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) library).setHighlights(highlights);
    }

    public float getHighlights() {
        return highlights;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry this class's name, so they never collide with GPUImageHighlightShadowFilter's
        // keys.
        b.putFloat("GPUImageHighlightFilter.highlights", highlights);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        if (b.containsKey("GPUImageHighlightFilter.highlights")) {
            setHighlights(b.getFloat("GPUImageHighlightFilter.highlights"));
        }
    }
}
