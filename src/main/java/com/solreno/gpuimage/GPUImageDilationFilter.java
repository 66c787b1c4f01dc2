package com.solreno.gpuimage;

/**
 * Dilates bright areas of the red channel, radius 1 (the library's filter).
 */
public class GPUImageDilationFilter extends GPUImageTwoPassTextureSamplingFilter {
    public static final String NAME = "GPUImageDilationFilter";

    public GPUImageDilationFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageDilationFilter.
     */
    protected GPUImageDilationFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
