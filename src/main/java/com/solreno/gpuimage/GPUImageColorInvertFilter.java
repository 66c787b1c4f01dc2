package com.solreno.gpuimage;

/**
 * Inverts the colours (the library's filter).
 */
public class GPUImageColorInvertFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageColorInvertFilter";

    public GPUImageColorInvertFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter());
    }

    /**
     * Lets a subclass wrap another library filter; the public constructor passes the library's
     * GPUImageColorInvertFilter.
     */
    protected GPUImageColorInvertFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
