package com.solreno.gpuimage;

/**
 * Luminosity blend of the second image over the first (the library's filter).
 */
public class GPUImageLuminosityBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageLuminosityBlendFilter";

    public GPUImageLuminosityBlendFilter() {
        // The public constructor wraps the library's luminosity blend. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminosityBlendFilter());
    }

    protected GPUImageLuminosityBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
