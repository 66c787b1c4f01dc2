package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * 径向色差
 */
public class GPUImageChromaticAberrationFilter2 extends GPUImageFilter {

    public static final String NAME = "GPUImageChromaticAberration2";

    //    samples 4 0.25 1.75
    private float blur;

    /**
     * The shader uses this as the exponent on distance from the centre, so larger values keep the
     * effect nearer the edges.
     */
    private float falloff;

    public GPUImageChromaticAberrationFilter2() {
        // Default: a blur of 0.25 and a falloff of 1.75.
        this(0.25f, 1.75f);
    }

    /**
     * Only stores the values, because uniform locations do not exist until onInit.
     */
    public GPUImageChromaticAberrationFilter2(float blur, float falloff) {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                CHROMATIC_ABERR2_FRAGMENT_SHADER);

        this.blur = blur;
        this.falloff = falloff;
    }

    /**
     * At time t the falloff becomes falloff+sin(4t) and the blur becomes blur+0.25*sin(4t). With
     * the defaults these swing through 0.75..2.75 and 0..0.5. velocity points outward with length
     * blurVal*dist^falloffVal. Each of the 4 samples steps the offset back toward the centre, by
     * velocity/4 for red, twice that for green and four times that for blue. Worked at (1,0.5)
     * with t=0: velocity is 0.25*0.5^1.75≈0.074. The red samples stop at x≈0.944 and the blue
     * samples reach x≈0.777.
     */
    public static final String CHROMATIC_ABERR2_FRAGMENT_SHADER = "" +
            "precision highp float;\n" +
            "\n" +
            "varying vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float iGlobalTime;\n" +
            "\n" +
            "uniform lowp float blur;\n" +
            "uniform lowp float falloff;\n" +
            "\n" +
            "void main()\n" +
            "{\n" +
            "    int sampleCount = 4;\n" +
            "    float falloffVal = falloff + sin(iGlobalTime*4.0);\n" +
            "    float blurVal = blur + 0.25 * sin(iGlobalTime*4.0);\n" +
            "    \n" +
            "    vec2 direction = normalize(textureCoordinate - 0.5);\n" +
            "    vec2 velocity = direction * blurVal * pow(length(textureCoordinate - 0.5), falloffVal);\n" +
            "\t float inverseSampleCount = 1.0 / float(sampleCount);\n" +
            "    \n" +
            "    vec3 accumulator = vec3(0);\n" +
            "    \n" +
            "    vec2 incrementR = vec2(velocity * 1.0 * inverseSampleCount);\n" +
            "    vec2 incrementG = vec2(velocity * 2.0 * inverseSampleCount);\n" +
            "    vec2 incrementB = vec2(velocity * 4.0 * inverseSampleCount);\n" +
            "    \n" +
            "    vec2 offsetR = vec2(0);\n" +
            "    vec2 offsetG = vec2(0);\n" +
            "    vec2 offsetB = vec2(0);\n" +
            "    \n" +
            "    for (int i = 0; i < sampleCount; i++) {\n" +
            "        accumulator.r += texture2D(inputImageTexture, textureCoordinate + offsetR).r;\n" +
            "        accumulator.g += texture2D(inputImageTexture, textureCoordinate + offsetG).g;\n" +
            "        accumulator.b += texture2D(inputImageTexture, textureCoordinate + offsetB).b;\n" +
            "        \n" +
            "        offsetR -= incrementR;\n" +
            "        offsetG -= incrementG;\n" +
            "        offsetB -= incrementB;\n" +
            "    \n" +
            "}\tgl_FragColor = vec4(accumulator / float(sampleCount), 1.0);\n" +
            "}\n";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Both locations are set in onInit, and setBlur or setFalloff called before that pass an unset
     * location.
     */
    private int blurLocation;
    private int falloffLocation;

    @Override
    public void onInit() {
        super.onInit();
        blurLocation = GLES20.glGetUniformLocation(getProgram(), "blur");
        falloffLocation = GLES20.glGetUniformLocation(getProgram(), "falloff");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Pushes the constructor or restored values once the program exists.
        setBlur(blur);
        setFalloff(falloff);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // Only the fields change here; they reach the shader when onInitialized or a setter runs
        // next.
        blur = bundle.getFloat("blur");
        falloff = bundle.getFloat("falloff");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);

        bundle.putFloat("blur", blur);
        bundle.putFloat("falloff", falloff);
    }

    /**
     * Updates both the field and the uniform, so the value survives saveInstance and takes effect
     * on the next draw.
     */
    public void setBlur(float blur) {
        this.blur = blur;
        setFloat(blurLocation, blur);
    }

    public void setFalloff(float falloff) {
        this.falloff = falloff;
        setFloat(falloffLocation, falloff);
    }
}
