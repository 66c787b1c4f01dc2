package com.solreno.gpuimage;

/**
 * Sobel edges with their direction encoded in the colour (the library's filter).
 */
public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageDirectionalSobelEdgeDetectionFilter";

    public GPUImageDirectionalSobelEdgeDetectionFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDirectionalSobelEdgeDetectionFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageDirectionalSobelEdgeDetectionFilter.
     */
    protected GPUImageDirectionalSobelEdgeDetectionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
