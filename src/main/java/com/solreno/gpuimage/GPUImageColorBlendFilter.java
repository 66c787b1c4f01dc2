package com.solreno.gpuimage;

/**
 * Colour blend of the second image over the first (the library's filter).
 */
public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageColorBlendFilter";

    public GPUImageColorBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageColorBlendFilter.
     */
    protected GPUImageColorBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
