package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Sobel edge detection of the grey image (the library's Sobel edge detection filter).
 */
public class GPUImageSobelEdgeDetection extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSobelEdgeDetection";

    /**
     * Mirrors the library line size for the getter and saving; 1 by default.
     */
    private float lineSize = 1f;

    public GPUImageSobelEdgeDetection() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter());
    }

    protected GPUImageSobelEdgeDetection(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * The field is set before the cast, which holds only while the wrapped filter is the library's
     * Sobel edge detection filter.
     */
    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter) library).setLineSize(lineSize);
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
        // The key carries the class name so it can share a bundle with the parent's values.
        b.putFloat("GPUImageSobelEdgeDetection.lineSize", lineSize);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current line size.
        if (b.containsKey("GPUImageSobelEdgeDetection.lineSize")) {
            setLineSize(b.getFloat("GPUImageSobelEdgeDetection.lineSize"));
        }
    }
}
