package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Camera shake: the picture, zoomed in by amount so no edge shows, jitters by up to amount
 * of its size, changing with time.
 */
public class GPUImageShakeFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageShakeFilter";
    /**
     * With amount 0.05 the picture is zoomed by 1.05 and the offset reaches at most 0.025. At a
     * corner uv is 0.5 + (0.5 + 0.025) / 1.05 = 1.0, so the shift stops right at the edge and
     * clamp covers rounding.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float amount;\n" +
            "uniform float iGlobalTime;\n" +
            "void main() {\n" +
            "    vec2 offset = vec2(sin(iGlobalTime * 37.0), cos(iGlobalTime * 29.0)) * amount * 0.5;\n" +
            "    vec2 uv = (textureCoordinate - 0.5) / (1.0 + amount) + 0.5 + offset / (1.0 + amount);\n" +
            "    gl_FragColor = texture2D(inputImageTexture, clamp(uv, 0.0, 1.0));\n" +
            "}\n";

    /**
     * Fraction of the picture size; also sets the zoom, since both divide by 1 + amount.
     */
    private float amount = 0.05f;
    private int amountLocation;

    public GPUImageShakeFilter() {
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
        setAmount(amount);
    }

    public void setAmount(float amount) {
        this.amount = amount;
        // Before init the value is only stored; onInitialized sends it once the uniform location
        // exists.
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
        b.putFloat("GPUImageShakeFilter.amount", amount);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // Unlike most filters here, a missing key resets amount to 0.05 instead of keeping the
        // current value.
        setAmount(b.getFloat("GPUImageShakeFilter.amount", 0.05f));
    }
}
