package com.solreno.gpuimage;

import android.graphics.Bitmap;

/**
 * A filter over two images: the drawn texture and a second image given as a bitmap (the library's
 * two-input filter, whose vertex shader passes textureCoordinate2 for it). Alone it draws the
 * first image unchanged; the blend filters extend it with their own library shaders.
 */
public class GPUImageTwoInputFilter extends GPUImageLibraryFilter {
    public static final String NAME = "GPUImageTwoInputFilter";
    /**
     * The shader declares textureCoordinate2 and inputImageTexture2 to match the two-input vertex
     * shader and the second texture, but samples only the first image. Blend subclasses pass their
     * own shader through the protected constructor.
     */
    public static final String FIRST_INPUT_FRAGMENT_SHADER = "" +
            "varying highp vec2 textureCoordinate;\n" +
            "varying highp vec2 textureCoordinate2;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform sampler2D inputImageTexture2;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}";

    public GPUImageTwoInputFilter() {
        this(new jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter(FIRST_INPUT_FRAGMENT_SHADER));
    }

    /**
     * The setters below cast this to the library's two-input filter, so a subclass must pass one
     * or they throw ClassCastException.
     */
    protected GPUImageTwoInputFilter(jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter library) {
        super(library);
    }

    /**
     * The library uploads the bitmap as the second texture on its GL thread (at once when already
     * initialized, else at init); a recycled bitmap is ignored.
     */
    public void setBitmap(Bitmap bitmap) {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter) library).setBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return ((jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter) library).getBitmap();
    }

    public void recycleBitmap() {
        ((jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter) library).recycleBitmap();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
