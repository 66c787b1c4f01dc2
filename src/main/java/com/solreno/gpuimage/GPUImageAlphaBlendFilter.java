package com.solreno.gpuimage;

/**
 * Lays the second image over the first by its alpha times mix (the library's filter).
 */
public class GPUImageAlphaBlendFilter extends GPUImageMixBlendFilter {
    public static final String NAME = "GPUImageAlphaBlendFilter";

    public GPUImageAlphaBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter());
    }

    /**
     * Mix handling comes from GPUImageMixBlendFilter; this class only picks the library's alpha
     * blend filter.
     */
    protected GPUImageAlphaBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
