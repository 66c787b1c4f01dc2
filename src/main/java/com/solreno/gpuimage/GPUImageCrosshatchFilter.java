package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Black crosshatch lines that get denser in darker areas (the library's filter).
 */
public class GPUImageCrosshatchFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageCrosshatchFilter";

    /**
     * The default line width is a tenth of the spacing: 0.003 against 0.03.
     */
    private float crossHatchSpacing = 0.03f;
    private float lineWidth = 0.003f;

    public GPUImageCrosshatchFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter());
    }

    /**
     * Must be given the library's GPUImageCrosshatchFilter or a subclass, since both setters cast
     * to it.
     */
    protected GPUImageCrosshatchFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setCrossHatchSpacing(float crossHatchSpacing) {
        // Each setter keeps its own copy, which the getters and saveInstance() read.
        this.crossHatchSpacing = crossHatchSpacing;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter) library).setCrossHatchSpacing(crossHatchSpacing);
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter) library).setLineWidth(lineWidth);
    }

    public float getCrossHatchSpacing() {
        return crossHatchSpacing;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // The class-name prefix keeps these keys apart from the superclass's keys.
        b.putFloat("GPUImageCrosshatchFilter.crossHatchSpacing", crossHatchSpacing);
        b.putFloat("GPUImageCrosshatchFilter.lineWidth", lineWidth);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Each key is restored on its own; a missing one keeps the current value.
        if (b.containsKey("GPUImageCrosshatchFilter.crossHatchSpacing")) {
            setCrossHatchSpacing(b.getFloat("GPUImageCrosshatchFilter.crossHatchSpacing"));
        }
        if (b.containsKey("GPUImageCrosshatchFilter.lineWidth")) {
            setLineWidth(b.getFloat("GPUImageCrosshatchFilter.lineWidth"));
        }
    }
}
