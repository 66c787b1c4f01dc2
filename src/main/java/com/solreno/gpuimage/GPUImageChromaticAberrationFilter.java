package com.solreno.gpuimage;

/**
 * 色差
 */
public class GPUImageChromaticAberrationFilter extends GPUImageFilter {

    public static final String NAME = "GPUImageChromaticAberrationFilter";

    /**
     * amount starts as (1+sin(6t))/2, which lies in [0,1], and is multiplied by three factors that
     * each lie in [0.5,1.5]. It is then cubed and scaled by 0.05. This gives spikes of up to about
     * 1.9 that stay near 0 most of the time. Red is sampled amount to the right, blue amount to
     * the left, and green in place. The whole pixel is then dimmed by amount/2, so at amount 0 the
     * image passes through unchanged.
     */
    public static final String CHROMATIC_ABERRATION_SHADER = "" +
            "precision highp float;\n" +
            "\n" +
            "varying vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "float amount = 0.0;\n" +
            "     \n" +
            " amount = (1.0 + sin(iGlobalTime*6.0)) * 0.5;\n" +
            " amount *= 1.0 + sin(iGlobalTime*16.0) * 0.5;\n" +
            " amount *= 1.0 + sin(iGlobalTime*19.0) * 0.5;\n" +
            " amount *= 1.0 + sin(iGlobalTime*27.0) * 0.5;\n" +
            " amount = pow(amount, 3.0);\n" +
            " \n" +
            " amount *= 0.05;\n" +
            " \n" +
            " vec3 col;\n" +
            " col.r = texture2D( inputImageTexture, vec2(textureCoordinate.x+amount,textureCoordinate.y) ).r;\n" +
            " col.g = texture2D( inputImageTexture, textureCoordinate ).g;\n" +
            " col.b = texture2D( inputImageTexture, vec2(textureCoordinate.x-amount,textureCoordinate.y) ).b;\n" +
            " col *= (1.0 - amount * 0.5);\n" +
            " \n" +
            " gl_FragColor = vec4(col,1.0);\n" +
            "}";

    public GPUImageChromaticAberrationFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                CHROMATIC_ABERRATION_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
