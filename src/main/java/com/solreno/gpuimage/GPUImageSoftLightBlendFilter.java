package com.solreno.gpuimage;

/**
 * Soft light blend of the second image over the first (the library's filter).
 */
public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageSoftLightBlendFilter";

    public GPUImageSoftLightBlendFilter() {
        // Protected constructor below lets a subclass wrap another library filter; this one always
        // passes soft light.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSoftLightBlendFilter());
    }

    protected GPUImageSoftLightBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
