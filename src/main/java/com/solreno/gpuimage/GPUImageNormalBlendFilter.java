package com.solreno.gpuimage;

/**
 * Normal blend of the second image over the first (the library's filter).
 */
public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageNormalBlendFilter";

    public GPUImageNormalBlendFilter() {
        // The public constructor wraps the library's normal blend. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter());
    }

    protected GPUImageNormalBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
