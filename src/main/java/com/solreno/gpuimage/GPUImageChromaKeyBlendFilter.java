package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Replaces the key colour (green by default) with the second image (the library's filter).
 */
public class GPUImageChromaKeyBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageChromaKeyBlendFilter";

    private float thresholdSensitivity = 0.3f;
    private float smoothing = 0.1f;

    public GPUImageChromaKeyBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter());
    }

    /**
     * Must be given the library's GPUImageChromaKeyBlendFilter or a subclass, since both setters
     * cast to it.
     */
    protected GPUImageChromaKeyBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setThresholdSensitivity(float thresholdSensitivity) {
        // The getters and saveInstance() read these copies, not the library filter.
        this.thresholdSensitivity = thresholdSensitivity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter) library).setThresholdSensitivity(thresholdSensitivity);
    }

    public void setSmoothing(float smoothing) {
        this.smoothing = smoothing;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageChromaKeyBlendFilter) library).setSmoothing(smoothing);
    }

    public float getThresholdSensitivity() {
        return thresholdSensitivity;
    }

    public float getSmoothing() {
        return smoothing;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        // Saves the superclass's state first; the class-name prefix keeps these keys apart from
        // its keys.
        super.saveInstance(b);
        b.putFloat("GPUImageChromaKeyBlendFilter.thresholdSensitivity", thresholdSensitivity);
        b.putFloat("GPUImageChromaKeyBlendFilter.smoothing", smoothing);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own, after the superclass; a missing one keeps the current
        // value.
        if (b.containsKey("GPUImageChromaKeyBlendFilter.thresholdSensitivity")) {
            setThresholdSensitivity(b.getFloat("GPUImageChromaKeyBlendFilter.thresholdSensitivity"));
        }
        if (b.containsKey("GPUImageChromaKeyBlendFilter.smoothing")) {
            setSmoothing(b.getFloat("GPUImageChromaKeyBlendFilter.smoothing"));
        }
    }
}
