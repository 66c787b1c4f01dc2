package com.solreno.gpuimage;

/**
 * Darken blend of the second image over the first (the library's filter).
 */
public class GPUImageDarkenBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageDarkenBlendFilter";

    public GPUImageDarkenBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageDarkenBlendFilter.
     */
    protected GPUImageDarkenBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
