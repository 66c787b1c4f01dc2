package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Lightens shadows (0 to 1, 0 unchanged) and darkens highlights (0 to 1, 1 unchanged) (the library's filter).
 */
public class GPUImageHighlightShadowFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageHighlightShadowFilter";

    /**
     * Initial values are the neutral ends: shadows 0 and highlights 1 leave the image unchanged,
     * per the class comment.
     */
    private float shadows = 0f;
    private float highlights = 1f;

    public GPUImageHighlightShadowFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter());
    }

    /**
     * Both setters cast library to the library's highlight-shadow filter, so a subclass must pass
     * that type.
     */
    protected GPUImageHighlightShadowFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * The getters and saveInstance read the fields, not the library filter.
     */
    public void setShadows(float shadows) {
        this.shadows = shadows;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) library).setShadows(shadows);
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter) library).setHighlights(highlights);
    }

    public float getShadows() {
        return shadows;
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
        b.putFloat("GPUImageHighlightShadowFilter.shadows", shadows);
        b.putFloat("GPUImageHighlightShadowFilter.highlights", highlights);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Shadows and highlights are restored independently; a missing key leaves that value
        // unchanged.
        if (b.containsKey("GPUImageHighlightShadowFilter.shadows")) {
            setShadows(b.getFloat("GPUImageHighlightShadowFilter.shadows"));
        }
        if (b.containsKey("GPUImageHighlightShadowFilter.highlights")) {
            setHighlights(b.getFloat("GPUImageHighlightShadowFilter.highlights"));
        }
    }
}
