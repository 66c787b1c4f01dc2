package com.solreno.gpuimage;

/**
 * Reduces the image to the CGA palette (the library's filter).
 */
public class GPUImageCGAColorspaceFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageCGAColorspaceFilter";

    public GPUImageCGAColorspaceFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageCGAColorspaceFilter.
     */
    protected GPUImageCGAColorspaceFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
