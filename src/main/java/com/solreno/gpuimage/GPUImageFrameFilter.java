package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * White frame: the picture is shrunk inside a white border whose width is frameWidth (0 to 1)
 * times a quarter of the picture.
 */
public class GPUImageFrameFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageFrameFilter";
    /**
     * Per side the border takes frameWidth / 4 of the texture, and the rest is stretched to fill
     * what remains. At 0.1 the border is 0.025, so uv = (x − 0.025) / 0.95. frameWidth must stay
     * below 2, where the divisor reaches zero.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float frameWidth;\n" +
            "void main() {\n" +
            "    float border = frameWidth * 0.25;\n" +
            "    vec2 uv = (textureCoordinate - border) / (1.0 - 2.0 * border);\n" +
            "    if (uv.x < 0.0 || uv.x > 1.0 || uv.y < 0.0 || uv.y > 1.0) {\n" +
            "        gl_FragColor = vec4(1.0);\n" +
            "    } else {\n" +
            "        gl_FragColor = texture2D(inputImageTexture, uv);\n" +
            "    }\n" +
            "}\n";

    private float frameWidth = 0.1f;
    private int frameWidthLocation;

    public GPUImageFrameFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        frameWidthLocation = GLES20.glGetUniformLocation(getProgram(), "frameWidth");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        setFrameWidth(frameWidth);
    }

    public void setFrameWidth(float frameWidth) {
        this.frameWidth = frameWidth;
        // Before onInit has looked up frameWidthLocation, only the field is stored.
        if (isInitialized()) {
            setFloat(frameWidthLocation, frameWidth);
        }
    }

    public float getFrameWidth() {
        return frameWidth;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageFrameFilter.frameWidth", frameWidth);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key falls back to 0.1, the field's initial value.
        setFrameWidth(b.getFloat("GPUImageFrameFilter.frameWidth", 0.1f));
    }
}
