package com.solreno.gpuimage;

/**
 * Sepia tone by a colour matrix; intensity mixes it with the original (the library's sepia tone filter).
 */
public class GPUImageSepiaFilter extends GPUImageColorMatrixFilter {
    public static final String NAME = "GPUImageSepiaFilter";

    public GPUImageSepiaFilter() {
        // Wraps the library's sepia tone filter; this class adds only its name to the colour
        // matrix parent.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter());
    }

    protected GPUImageSepiaFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
