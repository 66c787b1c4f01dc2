package com.solreno.gpuimage;

/**
 * Linear burn blend of the second image over the first (the library's filter).
 */
public class GPUImageLinearBurnBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageLinearBurnBlendFilter";

    public GPUImageLinearBurnBlendFilter() {
        // The public constructor wraps the library's linear burn blend. Subclasses may pass
        // another filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter());
    }

    protected GPUImageLinearBurnBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
