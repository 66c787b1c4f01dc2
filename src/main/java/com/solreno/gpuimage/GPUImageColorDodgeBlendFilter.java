package com.solreno.gpuimage;

/**
 * Colour dodge blend of the second image over the first (the library's filter).
 */
public class GPUImageColorDodgeBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageColorDodgeBlendFilter";

    public GPUImageColorDodgeBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageColorDodgeBlendFilter.
     */
    protected GPUImageColorDodgeBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
