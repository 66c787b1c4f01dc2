package com.solreno.gpuimage;

/**
 * Laplacian edge detection (the library's filter).
 */
public class GPUImageLaplacianFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageLaplacianFilter";

    public GPUImageLaplacianFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLaplacianFilter());
    }

    /**
     * A subclass may supply its own library filter, which is passed to the base class unchanged.
     */
    protected GPUImageLaplacianFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
