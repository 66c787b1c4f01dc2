package com.solreno.gpuimage;

/**
 * Pencil sketch from the inverted Sobel edges (the library's filter).
 */
public class GPUImageSketchFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageSketchFilter";

    public GPUImageSketchFilter() {
        // Wraps the library sketch filter; there are no settings, so nothing is saved beyond the
        // parent's state.
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter());
    }

    protected GPUImageSketchFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
