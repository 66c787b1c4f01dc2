package com.solreno.gpuimage;

/**
 * Converts to grey by luminance (the library's filter).
 */
public class GPUImageGrayscaleFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageGrayscaleFilter";

    public GPUImageGrayscaleFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter());
    }

    /**
     * Subclasses may pass another library filter instance; this class sets no parameters on it.
     */
    protected GPUImageGrayscaleFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
