package com.solreno.gpuimage;

/**
 * Saturation blend of the second image over the first (the library's filter).
 */
public class GPUImageSaturationBlendFilter extends GPUImageTwoInputFilter {
    /**
     * getName returns this constant, so changing it changes the name this filter reports.
     */
    public static final String NAME = "GPUImageSaturationBlendFilter";

    public GPUImageSaturationBlendFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationBlendFilter());
    }

    /**
     * Protected so a subclass can wrap another library filter; the public constructor always
     * passes the saturation blend.
     */
    protected GPUImageSaturationBlendFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
