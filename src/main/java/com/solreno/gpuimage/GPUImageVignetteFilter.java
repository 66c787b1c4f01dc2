package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Darkens towards the edges from vignetteStart to vignetteEnd (the library's filter).
 */
public class GPUImageVignetteFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageVignetteFilter";

    /**
     * These fields mirror the values sent to the library, because saveInstance reads them from
     * here.
     */
    private float vignetteStart = 0.3f;
    private float vignetteEnd = 0.75f;

    public GPUImageVignetteFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter());
    }

    protected GPUImageVignetteFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setVignetteStart(float vignetteStart) {
        this.vignetteStart = vignetteStart;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter) library).setVignetteStart(vignetteStart);
    }

    public void setVignetteEnd(float vignetteEnd) {
        this.vignetteEnd = vignetteEnd;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter) library).setVignetteEnd(vignetteEnd);
    }

    public float getVignetteStart() {
        return vignetteStart;
    }

    public float getVignetteEnd() {
        return vignetteEnd;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so several filters can share one bundle.
        b.putFloat("GPUImageVignetteFilter.vignetteStart", vignetteStart);
        b.putFloat("GPUImageVignetteFilter.vignetteEnd", vignetteEnd);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current value (0.3 and 0.75 on a fresh filter) instead of
        // resetting it.
        if (b.containsKey("GPUImageVignetteFilter.vignetteStart")) {
            setVignetteStart(b.getFloat("GPUImageVignetteFilter.vignetteStart"));
        }
        if (b.containsKey("GPUImageVignetteFilter.vignetteEnd")) {
            setVignetteEnd(b.getFloat("GPUImageVignetteFilter.vignetteEnd"));
        }
    }
}
