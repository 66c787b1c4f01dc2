package com.solreno.gpuimage;

/**
 * Overlay blend of the second image over the first (the library's filter).
 */
public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageOverlayBlendFilter";

    public GPUImageOverlayBlendFilter() {
        // The public constructor wraps the library's overlay blend. Subclasses may pass another
        // filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter());
    }

    protected GPUImageOverlayBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
