package com.solreno.gpuimage;

/**
 * Lighten blend of the second image over the first (the library's filter).
 */
public class GPUImageLightenBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageLightenBlendFilter";

    public GPUImageLightenBlendFilter() {
        // The public constructor wraps the library's lighten blend. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter());
    }

    protected GPUImageLightenBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
