package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Edge-preserving blur; a larger distanceNormalizationFactor keeps more edges (the library's bilateral blur filter).
 */
public class GPUImageBilateralFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageBilateralFilter";

    /**
     * Starts at 8 until set or restored.
     */
    private float distanceNormalizationFactor = 8f;

    public GPUImageBilateralFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter());
    }

    /**
     * Subclasses must pass a library filter that the cast in the setter accepts, or setting the
     * factor throws.
     */
    protected GPUImageBilateralFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setDistanceNormalizationFactor(float distanceNormalizationFactor) {
        // The field mirrors the library value so saveInstance can store it.
        this.distanceNormalizationFactor = distanceNormalizationFactor;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter) library).setDistanceNormalizationFactor(distanceNormalizationFactor);
    }

    public float getDistanceNormalizationFactor() {
        return distanceNormalizationFactor;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageBilateralFilter.distanceNormalizationFactor", distanceNormalizationFactor);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current factor; the setter also passes the restored value to the
        // library filter.
        if (b.containsKey("GPUImageBilateralFilter.distanceNormalizationFactor")) {
            setDistanceNormalizationFactor(b.getFloat("GPUImageBilateralFilter.distanceNormalizationFactor"));
        }
    }
}
