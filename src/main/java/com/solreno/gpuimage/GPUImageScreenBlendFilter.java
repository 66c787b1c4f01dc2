package com.solreno.gpuimage;

/**
 * Screen blend of the second image over the first (the library's filter).
 */
public class GPUImageScreenBlendFilter extends GPUImageTwoInputFilter {
    public static final String NAME = "GPUImageScreenBlendFilter";

    public GPUImageScreenBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter());
    }

    /**
     * Protected so a subclass can wrap a different library filter under this two-input parent.
     */
    protected GPUImageScreenBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
