package com.solreno.gpuimage;

/**
 * Multiply blend of the second image over the first (the library's filter).
 */
public class GPUImageMultiplyBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageMultiplyBlendFilter";

    public GPUImageMultiplyBlendFilter() {
        // The public constructor wraps the library's multiply blend. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter());
    }

    protected GPUImageMultiplyBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
