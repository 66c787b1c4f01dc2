package com.solreno.gpuimage;

import android.content.Context;
import android.os.Bundle;

/**
 * Convolves the image with a 3x3 kernel, given row by row (the library's convolution filter).
 */
public class GPUImage3x3ConvolutionFilter extends GPUImage3x3TextureSamplingFilter {
    public static final String NAME = "GPUImage3x3ConvolutionFilter";

    /**
     * Identity kernel: the centre weight is 1 and the rest 0, so the image comes out unchanged.
     */
    private float[] convolutionKernel = new float[]{0f,0f,0f,0f,1f,0f,0f,0f,0f};

    public GPUImage3x3ConvolutionFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter());
    }

    protected GPUImage3x3ConvolutionFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    public void setConvolutionKernel(float[] convolutionKernel) {
        // The array is kept as passed, so later changes by the caller show in getConvolutionKernel
        // and in what is saved.
        this.convolutionKernel = convolutionKernel;
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter) library).setConvolutionKernel(convolutionKernel);
    }

    public float[] getConvolutionKernel() {
        return convolutionKernel;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        // Keys carry the class name so these values and the parent's do not clash in one bundle.
        b.putFloatArray("GPUImage3x3ConvolutionFilter.convolutionKernel", convolutionKernel);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key keeps the current kernel; the setter also passes the restored kernel to
        // the library filter.
        if (b.containsKey("GPUImage3x3ConvolutionFilter.convolutionKernel")) {
            setConvolutionKernel(b.getFloatArray("GPUImage3x3ConvolutionFilter.convolutionKernel"));
        }
    }
}
