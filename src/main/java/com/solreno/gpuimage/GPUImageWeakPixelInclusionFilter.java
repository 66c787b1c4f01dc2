package com.solreno.gpuimage;

/**
 * Includes weak edge pixels next to strong ones (the library's filter).
 */
public class GPUImageWeakPixelInclusionFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageWeakPixelInclusionFilter";

    public GPUImageWeakPixelInclusionFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter());
    }

    /**
     * Subclasses may pass another library filter; the 3x3 parent receives it as is.
     */
    protected GPUImageWeakPixelInclusionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
