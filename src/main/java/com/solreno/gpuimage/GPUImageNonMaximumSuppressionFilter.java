package com.solreno.gpuimage;

/**
 * Keeps only local maxima of the edge strength (the library's filter).
 */
public class GPUImageNonMaximumSuppressionFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImageNonMaximumSuppressionFilter";

    public GPUImageNonMaximumSuppressionFilter() {
        // The public constructor wraps the library's non-maximum suppression. Subclasses may pass
        // another filter.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageNonMaximumSuppressionFilter());
    }

    protected GPUImageNonMaximumSuppressionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
