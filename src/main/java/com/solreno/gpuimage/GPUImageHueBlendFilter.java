package com.solreno.gpuimage;

/**
 * Hue blend of the second image over the first (the library's filter).
 */
public class GPUImageHueBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageHueBlendFilter";

    public GPUImageHueBlendFilter() {
        // The public constructor wraps the library's hue blend. Subclasses may pass another filter
        // instead.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHueBlendFilter());
    }

    protected GPUImageHueBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
