package com.solreno.gpuimage;

/**
 * Colour burn blend of the second image over the first (the library's filter).
 */
public class GPUImageColorBurnBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageColorBurnBlendFilter";

    public GPUImageColorBurnBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBurnBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageColorBurnBlendFilter.
     */
    protected GPUImageColorBurnBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
