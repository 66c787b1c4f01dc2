package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Heart-shaped frame: the picture shows inside a heart at the centre and black outside, the edge
 * softened over ratio.
 */
public class GPUImageHeartFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageHeartFilter";
    /**
     * p centres the curve (x²+y²−1)³ − x²y³ at (0.5, 0.45), scaled by 2.6 with y negated. heart is
     * below zero inside it. smoothstep fades from full picture at heart ≤ −ratio to black at heart
     * ≥ ratio, so ratio must stay above 0. Alpha is kept.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float ratio;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec2 p = (textureCoordinate - vec2(0.5, 0.45)) * vec2(2.6, -2.6);\n" +
            "    float a = p.x * p.x + p.y * p.y - 1.0;\n" +
            "    float heart = a * a * a - p.x * p.x * p.y * p.y * p.y;\n" +
            "    float inside = 1.0 - smoothstep(-ratio, ratio, heart);\n" +
            "    gl_FragColor = vec4(color.rgb * inside, color.a);\n" +
            "}\n";

    private float ratio = 0.1f;
    private int ratioLocation;

    public GPUImageHeartFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        ratioLocation = GLES20.glGetUniformLocation(getProgram(), "ratio");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        setRatio(ratio);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Before onInit has looked up ratioLocation, only the field is stored.
        if (isInitialized()) {
            setFloat(ratioLocation, ratio);
        }
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageHeartFilter.ratio", ratio);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key falls back to 0.1, the field's initial value.
        setRatio(b.getFloat("GPUImageHeartFilter.ratio", 0.1f));
    }
}
