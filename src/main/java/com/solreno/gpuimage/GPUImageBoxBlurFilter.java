package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Box blur in a horizontal and a vertical pass (the library's filter).
 */
public class GPUImageBoxBlurFilter extends GPUImageTwoPassTextureSamplingFilter {
    public static final String NAME = "GPUImageBoxBlurFilter";

    /**
     * Starts at 1 until set or restored.
     */
    private float blurSize = 1f;

    public GPUImageBoxBlurFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter());
    }

    /**
     * Subclasses must pass a library filter that the cast in setBlurSize accepts.
     */
    protected GPUImageBoxBlurFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter) library).setBlurSize(blurSize);
    }

    public float getBlurSize() {
        return blurSize;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageBoxBlurFilter.blurSize", blurSize);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current size; the setter keeps the library filter in step.
        if (b.containsKey("GPUImageBoxBlurFilter.blurSize")) {
            setBlurSize(b.getFloat("GPUImageBoxBlurFilter.blurSize"));
        }
    }
}
