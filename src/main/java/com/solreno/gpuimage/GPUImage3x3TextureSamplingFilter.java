package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Samples each pixel's 3x3 neighbourhood, lineSize pixels apart (the library's 3x3 texture sampling filter).
 */
public class GPUImage3x3TextureSamplingFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImage3x3TextureSamplingFilter";

    /**
     * One pixel between sampled neighbours unless set otherwise.
     */
    private float lineSize = 1f;

    public GPUImage3x3TextureSamplingFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter());
    }

    /**
     * Subclasses must pass a library filter that the cast in setLineSize accepts.
     */
    protected GPUImage3x3TextureSamplingFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setLineSize(float lineSize) {
        // The field mirrors the library value so saveInstance can store it.
        this.lineSize = lineSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter) library).setLineSize(lineSize);
    }

    public float getLineSize() {
        return lineSize;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImage3x3TextureSamplingFilter.lineSize", lineSize);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current size; the setter keeps the library filter in step.
        if (b.containsKey("GPUImage3x3TextureSamplingFilter.lineSize")) {
            setLineSize(b.getFloat("GPUImage3x3TextureSamplingFilter.lineSize"));
        }
    }
}
