package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Multiplies the alpha by opacity, 0 to 1 (the library's filter).
 */
public class GPUImageOpacityFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageOpacityFilter";

    /**
     * The opacity reaches the library only through setOpacity. The constructor does not pass it.
     */
    private float opacity = 1f;

    public GPUImageOpacityFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter());
    }

    protected GPUImageOpacityFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setOpacity(float opacity) {
        // The field is kept so that getOpacity and saveInstance read it back.
        this.opacity = opacity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter) library).setOpacity(opacity);
    }

    public float getOpacity() {
        return opacity;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageOpacityFilter.opacity", opacity);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current opacity stays.
        if (b.containsKey("GPUImageOpacityFilter.opacity")) {
            setOpacity(b.getFloat("GPUImageOpacityFilter.opacity"));
        }
    }
}
