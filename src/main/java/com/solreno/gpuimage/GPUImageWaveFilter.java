package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Wave distortion: rows sway sideways in a sine wave that moves with time; strength scales how
 * far (1 is one percent of the width).
 */
public class GPUImageWaveFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageWaveFilter";
    /**
     * Strength 1 shifts rows by at most 0.01 of the width. sin(uv.y*20) repeats every 0.314 of the
     * height, about 3.2 waves per picture. The clamp repeats edge pixels rather than sampling
     * outside.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float strength;\n" +
            "uniform float iGlobalTime;\n" +
            "void main() {\n" +
            "    vec2 uv = textureCoordinate;\n" +
            "    uv.x += sin(uv.y * 20.0 + iGlobalTime * 2.0) * 0.01 * strength;\n" +
            "    gl_FragColor = texture2D(inputImageTexture, clamp(uv, 0.0, 1.0));\n" +
            "}\n";

    private float strength = 1.0f;
    /**
     * Valid only after onInit. setStrength sends nothing before then.
     */
    private int strengthLocation;

    public GPUImageWaveFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Must follow super.onInit, which creates the program.
        strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        setStrength(strength);
    }

    public void setStrength(float strength) {
        this.strength = strength;
        // Before init the value is only stored; onInitialized sends it.
        if (isInitialized()) {
            setFloat(strengthLocation, strength);
        }
    }

    public float getStrength() {
        return strength;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageWaveFilter.strength", strength);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Falls back to 1 when the key is absent, so a bundle without it still restores a visible
        // wave.
        setStrength(b.getFloat("GPUImageWaveFilter.strength", 1.0f));
    }
}
