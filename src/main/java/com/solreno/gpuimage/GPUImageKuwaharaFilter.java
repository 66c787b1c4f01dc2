package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Oil-painting look by a Kuwahara filter of radius pixels (the library's filter).
 */
public class GPUImageKuwaharaFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageKuwaharaFilter";

    /**
     * The radius reaches the library filter only through setRadius. The constructor does not pass
     * it.
     */
    private int radius = 3;

    public GPUImageKuwaharaFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter());
    }

    protected GPUImageKuwaharaFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setRadius(int radius) {
        // The field is kept so that getRadius and saveInstance do not have to ask the library.
        this.radius = radius;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter) library).setRadius(radius);
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putInt("GPUImageKuwaharaFilter.radius", radius);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the current radius stays.
        if (b.containsKey("GPUImageKuwaharaFilter.radius")) {
            setRadius(b.getInt("GPUImageKuwaharaFilter.radius"));
        }
    }
}
