package com.solreno.gpuimage;

/**
 * Dissolves from the first image to the second by mix (the library's filter).
 */
public class GPUImageDissolveBlendFilter extends GPUImageMixBlendFilter {
    public static final String NAME = "GPUImageDissolveBlendFilter";

    public GPUImageDissolveBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter());
    }

    /**
     * Lets a subclass wrap another library filter; GPUImageMixBlendFilter receives whichever one
     * is given.
     */
    protected GPUImageDissolveBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
