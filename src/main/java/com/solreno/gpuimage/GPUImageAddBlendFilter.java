package com.solreno.gpuimage;

/**
 * Add blend of the second image over the first (the library's filter).
 */
public class GPUImageAddBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageAddBlendFilter";

    public GPUImageAddBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter());
    }

    /**
     * A subclass may wrap another library filter; the public constructor wraps the library's add
     * blend filter.
     */
    protected GPUImageAddBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
