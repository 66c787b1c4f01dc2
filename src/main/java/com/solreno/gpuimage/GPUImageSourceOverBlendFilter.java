package com.solreno.gpuimage;

/**
 * Lays the second image over the first by its alpha (the library's source-over filter).
 */
public class GPUImageSourceOverBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageSourceOverBlendFilter";

    public GPUImageSourceOverBlendFilter() {
        // Protected constructor below lets a subclass wrap another library filter; this one always
        // passes source-over.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSourceOverBlendFilter());
    }

    protected GPUImageSourceOverBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
