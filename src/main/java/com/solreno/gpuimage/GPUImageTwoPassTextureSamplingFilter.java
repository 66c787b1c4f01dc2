package com.solreno.gpuimage;

/**
 * Two passes, the second over the first one's output (the library's two-pass filter); alone it draws the image unchanged.
 */
public class GPUImageTwoPassTextureSamplingFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageTwoPassTextureSamplingFilter";

    public GPUImageTwoPassTextureSamplingFilter() {
        // Both passes use the pass-through shaders, so the output equals the input. Subclasses
        // give their own shaders through the protected constructor.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoPassTextureSamplingFilter(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER, NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER));
    }

    protected GPUImageTwoPassTextureSamplingFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
