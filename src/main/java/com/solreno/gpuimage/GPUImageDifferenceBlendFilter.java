package com.solreno.gpuimage;

/**
 * Difference blend of the second image over the first (the library's filter).
 */
public class GPUImageDifferenceBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageDifferenceBlendFilter";

    public GPUImageDifferenceBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageDifferenceBlendFilter.
     */
    protected GPUImageDifferenceBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
