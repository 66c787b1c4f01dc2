package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Fence pattern: two sets of diagonal lines cross over the picture and darken it; ratio
 * (0 to 1) is the line thickness.
 */
public class GPUImageIntersectingFenceFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageIntersectingFenceFilter";
    /**
     * a and b each run from 0 to 1 ten times across the picture, one along each diagonal. A pixel
     * is on a line when either value is at most ratio / 2, and line pixels keep 20% of their
     * colour. With ratio 0.3, each set covers 15% of every period.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float ratio;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    float a = fract((textureCoordinate.x + textureCoordinate.y) * 10.0);\n" +
            "    float b = fract((textureCoordinate.x - textureCoordinate.y) * 10.0);\n" +
            "    float line = max(step(a, ratio * 0.5), step(b, ratio * 0.5));\n" +
            "    gl_FragColor = vec4(color.rgb * (1.0 - 0.8 * line), color.a);\n" +
            "}\n";

    /**
     * This default matches the restoreInstance fallback.
     */
    private float ratio = 0.3f;
    private int ratioLocation;

    public GPUImageIntersectingFenceFilter() {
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
        // The stored ratio reaches the program only here, since setRatio skips GL before init.
        setRatio(ratio);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Before init only the field changes.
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
        b.putFloat("GPUImageIntersectingFenceFilter.ratio", ratio);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If the key is missing, the ratio falls back to 0.3.
        setRatio(b.getFloat("GPUImageIntersectingFenceFilter.ratio", 0.3f));
    }
}
