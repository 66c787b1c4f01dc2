package com.solreno.gpuimage;

/**
 * Exclusion blend of the second image over the first (the library's filter).
 */
public class GPUImageExclusionBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageExclusionBlendFilter";

    public GPUImageExclusionBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageExclusionBlendFilter.
     */
    protected GPUImageExclusionBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
