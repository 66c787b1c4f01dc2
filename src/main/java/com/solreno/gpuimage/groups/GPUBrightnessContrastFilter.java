package com.solreno.gpuimage.groups;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;
import com.solreno.gpuimage.GPUImageFilter;

/**
 * Brightness (-1 to 1, 0 unchanged) then contrast around mid-grey (0 to 2, 1 unchanged) in one
 * pass.
 */
public class GPUBrightnessContrastFilter extends GPUImageFilter {
    public static final String NAME = "GPUBrightnessContrastFilter";
    /**
     * Example: 0.6 with brightness 0.1 and contrast 1.5 gives (0.6+0.1-0.5)*1.5+0.5 = 0.8.
     * Contrast 0 turns everything to grey 0.5. Alpha is kept.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float brightness;\n" +
            "uniform float contrast;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 rgb = (color.rgb + vec3(brightness) - 0.5) * contrast + 0.5;\n" +
            "    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), color.a);\n" +
            "}\n";

    private float brightness = 0f;
    private float contrast = 1f;
    /**
     * Set in onInit; until then the setters only store their values.
     */
    private int brightnessLocation;
    private int contrastLocation;

    public GPUBrightnessContrastFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        brightnessLocation = GLES20.glGetUniformLocation(getProgram(), "brightness");
        contrastLocation = GLES20.glGetUniformLocation(getProgram(), "contrast");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        // Sends values stored before init, after super, so the program and locations exist.
        super.onInitialized();
        setBrightness(brightness);
        setContrast(contrast);
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        // Before init the value is only stored; onInitialized sends it.
        if (isInitialized()) {
            setFloat(brightnessLocation, brightness);
        }
    }

    public float getBrightness() {
        return brightness;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
        if (isInitialized()) {
            setFloat(contrastLocation, contrast);
        }
    }

    public float getContrast() {
        return contrast;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUBrightnessContrastFilter.brightness", brightness);
        b.putFloat("GPUBrightnessContrastFilter.contrast", contrast);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // The defaults 0 and 1 leave the picture unchanged when a key is absent.
        setBrightness(b.getFloat("GPUBrightnessContrastFilter.brightness", 0f));
        setContrast(b.getFloat("GPUBrightnessContrastFilter.contrast", 1f));
    }
}
