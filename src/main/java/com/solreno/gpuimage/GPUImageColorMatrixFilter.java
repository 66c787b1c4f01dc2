package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Multiplies each colour by a 4x4 matrix, mixed with the original by intensity (the library's filter).
 */
public class GPUImageColorMatrixFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageColorMatrixFilter";

    private float intensity = 1f;
    /**
     * 16 values forming the identity. Its result equals the input colour, so any intensity leaves
     * the image unchanged.
     */
    private float[] colorMatrix = new float[]{1f,0f,0f,0f,0f,1f,0f,0f,0f,0f,1f,0f,0f,0f,0f,1f};

    public GPUImageColorMatrixFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter());
    }

    /**
     * Must be given the library's GPUImageColorMatrixFilter or a subclass, since both setters cast
     * to it.
     */
    protected GPUImageColorMatrixFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter) library).setIntensity(intensity);
    }

    public void setColorMatrix(float[] colorMatrix) {
        // Kept as passed, neither copied nor checked for length; getColorMatrix() returns this
        // same array.
        this.colorMatrix = colorMatrix;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter) library).setColorMatrix(colorMatrix);
    }

    public float getIntensity() {
        return intensity;
    }

    public float[] getColorMatrix() {
        return colorMatrix;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageColorMatrixFilter.intensity", intensity);
        // Saved after the superclass's state, with the matrix stored whole.
        b.putFloatArray("GPUImageColorMatrixFilter.colorMatrix", colorMatrix);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own; a missing one keeps the current value.
        if (b.containsKey("GPUImageColorMatrixFilter.intensity")) {
            setIntensity(b.getFloat("GPUImageColorMatrixFilter.intensity"));
        }
        if (b.containsKey("GPUImageColorMatrixFilter.colorMatrix")) {
            setColorMatrix(b.getFloatArray("GPUImageColorMatrixFilter.colorMatrix"));
        }
    }
}
