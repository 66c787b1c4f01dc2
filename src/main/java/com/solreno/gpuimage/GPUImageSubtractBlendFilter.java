package com.solreno.gpuimage;

/**
 * Subtract blend of the second image from the first (the library's filter).
 */
public class GPUImageSubtractBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageSubtractBlendFilter";

    public GPUImageSubtractBlendFilter() {
        // Protected constructor below lets a subclass wrap another library filter; this one always
        // passes subtract.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSubtractBlendFilter());
    }

    protected GPUImageSubtractBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
