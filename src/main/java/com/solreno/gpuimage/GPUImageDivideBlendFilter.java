package com.solreno.gpuimage;

/**
 * Divide blend of the second image over the first (the library's filter).
 */
public class GPUImageDivideBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageDivideBlendFilter";

    public GPUImageDivideBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageDivideBlendFilter.
     */
    protected GPUImageDivideBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
