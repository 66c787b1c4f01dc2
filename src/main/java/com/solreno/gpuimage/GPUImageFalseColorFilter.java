package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Maps luminance onto a gradient between two colours (the library's filter).
 */
public class GPUImageFalseColorFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageFalseColorFilter";

    /**
     * Red, green and blue from 0 to 1. The defaults run from half-intensity blue to full red.
     */
    private float[] firstColor = new float[]{0f,0f,0.5f};
    private float[] secondColor = new float[]{1f,0f,0f};

    public GPUImageFalseColorFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter());
    }

    /**
     * Must be given the library's GPUImageFalseColorFilter or a subclass, since both setters cast
     * to it.
     */
    protected GPUImageFalseColorFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setFirstColor(float[] firstColor) {
        // Kept as passed, not copied; the getter returns this same array.
        this.firstColor = firstColor;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter) library).setFirstColor(firstColor);
    }

    public void setSecondColor(float[] secondColor) {
        this.secondColor = secondColor;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter) library).setSecondColor(secondColor);
    }

    public float[] getFirstColor() {
        return firstColor;
    }

    public float[] getSecondColor() {
        return secondColor;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Each colour array is saved whole, after the superclass's state.
        b.putFloatArray("GPUImageFalseColorFilter.firstColor", firstColor);
        b.putFloatArray("GPUImageFalseColorFilter.secondColor", secondColor);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own; a missing one keeps the current value.
        if (b.containsKey("GPUImageFalseColorFilter.firstColor")) {
            setFirstColor(b.getFloatArray("GPUImageFalseColorFilter.firstColor"));
        }
        if (b.containsKey("GPUImageFalseColorFilter.secondColor")) {
            setSecondColor(b.getFloatArray("GPUImageFalseColorFilter.secondColor"));
        }
    }
}
