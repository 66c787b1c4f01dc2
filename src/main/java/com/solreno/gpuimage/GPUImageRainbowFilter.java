package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Rainbow tint: a diagonal rainbow gradient that moves with time, mixed over the picture by
 * amount (0 to 1).
 */
public class GPUImageRainbowFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageRainbowFilter";
    /**
     * hue(h) gives a fully saturated colour for h from 0 to 1. The gradient's phase is (x + y) / 2
     * plus iGlobalTime / 10, so it cycles once every 10 units of iGlobalTime. At amount 0 the
     * picture is unchanged. At amount 1 it becomes colour * rainbow * 1.5, which can exceed 1 per
     * channel.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float amount;\n" +
            "uniform float iGlobalTime;\n" +
            "vec3 hue(float h) {\n" +
            "    return clamp(abs(mod(h * 6.0 + vec3(0.0, 4.0, 2.0), 6.0) - 3.0) - 1.0, 0.0, 1.0);\n" +
            "}\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 rainbow = hue(fract((textureCoordinate.x + textureCoordinate.y) * 0.5 + iGlobalTime * 0.1));\n" +
            "    gl_FragColor = vec4(mix(color.rgb, color.rgb * rainbow * 1.5, amount), color.a);\n" +
            "}\n";

    /**
     * This default matches the restoreInstance fallback of 0.5.
     */
    private float amount = 0.5f;
    private int amountLocation;

    public GPUImageRainbowFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        amountLocation = GLES20.glGetUniformLocation(getProgram(), "amount");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        // The stored amount reaches the program only here, since setAmount skips GL before init.
        setAmount(amount);
    }

    public void setAmount(float amount) {
        this.amount = amount;
        // Before init only the field changes.
        if (isInitialized()) {
            setFloat(amountLocation, amount);
        }
    }

    public float getAmount() {
        return amount;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageRainbowFilter.amount", amount);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the amount falls back to 0.5.
        setAmount(b.getFloat("GPUImageRainbowFilter.amount", 0.5f));
    }
}
