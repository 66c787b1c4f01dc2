package com.solreno.gpuimage;

/**
 * Hard light blend of the second image over the first (the library's filter).
 */
public class GPUImageHardLightBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageHardLightBlendFilter";

    public GPUImageHardLightBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter());
    }

    /**
     * Subclasses may pass another library filter instance; this class sets no parameters on it.
     */
    protected GPUImageHardLightBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
