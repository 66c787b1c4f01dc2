package com.solreno.gpuimage;

/**
 * Dilates bright areas in each colour channel, radius 1 (the library's filter).
 */
public class GPUImageRGBDilationFilter extends GPUImageTwoPassTextureSamplingFilter {
    public static final String NAME = "GPUImageRGBDilationFilter";

    public GPUImageRGBDilationFilter() {
        // The public constructor wraps the library's RGB dilation. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBDilationFilter());
    }

    protected GPUImageRGBDilationFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
