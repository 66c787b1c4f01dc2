package com.solreno.gpuimage;

import android.opengl.GLES20;

/**
 * One pass of a separable Gaussian blur: the renderers build a horizontal and a vertical one from
 * their own shaders and draw them one after the other. The shaders read the size of one pixel
 * from "texelWidthOffset" and "texelHeightOffset", set from the output size. Without shaders it
 * is a 9-tap horizontal pass.
 */
public class GPUImageFastGaussianBlurFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageFastGaussianBlurFilter";
    /**
     * Taps at 0 and at ±1.5, ±3, ±4.5 and ±6 texels. The weights sum to 1 (0.227027 + 2 ×
     * 0.386487), so flat areas keep their brightness. With linear filtering, each off-pixel tap
     * blends two neighbouring pixels.
     */
    public static final String HORIZONTAL_FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float texelWidthOffset;\n" +
            "void main() {\n" +
            "    vec2 step = vec2(texelWidthOffset * 1.5, 0.0);\n" +
            "    vec4 sum = texture2D(inputImageTexture, textureCoordinate) * 0.227027;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate + step) * 0.194595;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate - step) * 0.194595;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate + step * 2.0) * 0.121622;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate - step * 2.0) * 0.121622;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate + step * 3.0) * 0.054054;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate - step * 3.0) * 0.054054;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate + step * 4.0) * 0.016216;\n" +
            "    sum += texture2D(inputImageTexture, textureCoordinate - step * 4.0) * 0.016216;\n" +
            "    gl_FragColor = sum;\n" +
            "}\n";

    private int texelWidthLocation;
    private int texelHeightLocation;

    public GPUImageFastGaussianBlurFilter() {
        this(NO_FILTER_VERTEX_SHADER, HORIZONTAL_FRAGMENT_SHADER);
    }

    /**
     * Any shader pair may be given. The two uniforms are looked up and set by name, so a vertical
     * shader needs only texelHeightOffset.
     */
    public GPUImageFastGaussianBlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        texelWidthLocation = GLES20.glGetUniformLocation(getProgram(), "texelWidthOffset");
        // The horizontal shader declares no texelHeightOffset, so for it this lookup gives -1.
        texelHeightLocation = GLES20.glGetUniformLocation(getProgram(), "texelHeightOffset");
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // Skipped for a zero size, where 1/width would be infinite. For 1080 wide, one texel is
        // about 0.000926.
        if (width > 0 && height > 0) {
            setFloat(texelWidthLocation, 1.0f / width);
            setFloat(texelHeightLocation, 1.0f / height);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}
