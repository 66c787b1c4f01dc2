package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Sobel edges in black where their strength passes the threshold (the library's threshold edge detection filter).
 */
public class GPUImageThresholdEdgeDetection extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageThresholdEdgeDetection";

    /**
     * Defaults 1 and 0.9; they mirror the library only once the setters run.
     */
    private float lineSize = 1f;
    private float threshold = 0.9f;

    public GPUImageThresholdEdgeDetection() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter());
    }

    protected GPUImageThresholdEdgeDetection(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * Each setter stores the field and then forwards it. The cast requires the wrapped filter to
     * be the library's threshold edge detection filter.
     */
    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter) library).setLineSize(lineSize);
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter) library).setThreshold(threshold);
    }

    public float getLineSize() {
        return lineSize;
    }

    public float getThreshold() {
        return threshold;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so both values can share a bundle with the parent's.
        b.putFloat("GPUImageThresholdEdgeDetection.lineSize", lineSize);
        b.putFloat("GPUImageThresholdEdgeDetection.threshold", threshold);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Line size and threshold are restored separately; a missing key keeps that value.
        if (b.containsKey("GPUImageThresholdEdgeDetection.lineSize")) {
            setLineSize(b.getFloat("GPUImageThresholdEdgeDetection.lineSize"));
        }
        if (b.containsKey("GPUImageThresholdEdgeDetection.threshold")) {
            setThreshold(b.getFloat("GPUImageThresholdEdgeDetection.threshold"));
        }
    }
}
