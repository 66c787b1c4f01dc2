package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * RGB-split glitch: the red and blue channels are pulled apart horizontally by up to
 * glitchAmplitude percent of the width, flickering with time, and random blocks are displaced.
 */
public class GPUImageGlitch2Filter extends GPUImageFilter {
    public static final String NAME = "GPUImageGlitch2Filter";
    /**
     * Timing steps 15 times a second. The image is cut into 8 columns by 16 rows of blocks. A
     * block shifts when its hash reaches 0.9, about one in ten, by up to ±0.025 × glitchAmplitude
     * of the width. Coordinates are clamped, so edge pixels repeat instead of wrapping. The split
     * is 0.01 × glitchAmplitude × 0.5 to 1.5. At amplitude 1 that is 0.5% to 1.5% of the width.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float glitchAmplitude;\n" +
            "uniform float iGlobalTime;\n" +
            "float rand(vec2 co) { return fract(sin(dot(co, vec2(12.9898, 78.233))) * 43758.5453); }\n" +
            "void main() {\n" +
            "    vec2 uv = textureCoordinate;\n" +
            "    float t = floor(iGlobalTime * 15.0);\n" +
            "    vec2 block = floor(uv * vec2(8.0, 16.0));\n" +
            "    float displace = step(0.9, rand(block + t)) * (rand(vec2(t, block.y)) - 0.5) * 0.05 * glitchAmplitude;\n" +
            "    uv.x = clamp(uv.x + displace, 0.0, 1.0);\n" +
            "    float split = 0.01 * glitchAmplitude * (0.5 + rand(vec2(t, 1.0)));\n" +
            "    vec4 color = texture2D(inputImageTexture, uv);\n" +
            "    color.r = texture2D(inputImageTexture, vec2(clamp(uv.x + split, 0.0, 1.0), uv.y)).r;\n" +
            "    color.b = texture2D(inputImageTexture, vec2(clamp(uv.x - split, 0.0, 1.0), uv.y)).b;\n" +
            "    gl_FragColor = color;\n" +
            "}\n";

    private float glitchAmplitude = 1.0f;
    private int glitchAmplitudeLocation;

    public GPUImageGlitch2Filter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        glitchAmplitudeLocation = GLES20.glGetUniformLocation(getProgram(), "glitchAmplitude");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        setGlitchAmplitude(glitchAmplitude);
    }

    public void setGlitchAmplitude(float glitchAmplitude) {
        this.glitchAmplitude = glitchAmplitude;
        // Before onInit has looked up glitchAmplitudeLocation, only the field is stored.
        if (isInitialized()) {
            setFloat(glitchAmplitudeLocation, glitchAmplitude);
        }
    }

    public float getGlitchAmplitude() {
        return glitchAmplitude;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageGlitch2Filter.glitchAmplitude", glitchAmplitude);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // A missing key falls back to 1.0, the field's initial value.
        setGlitchAmplitude(b.getFloat("GPUImageGlitch2Filter.glitchAmplitude", 1.0f));
    }
}
