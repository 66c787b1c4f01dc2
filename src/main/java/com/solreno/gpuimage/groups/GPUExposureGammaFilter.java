package com.solreno.gpuimage.groups;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;
import com.solreno.gpuimage.GPUImageFilter;

/**
 * Exposure in stops (-2 to 2, 0 unchanged) then gamma (1 unchanged) in one pass.
 */
public class GPUExposureGammaFilter extends GPUImageFilter {
    public static final String NAME = "GPUExposureGammaFilter";
    /**
     * Exposure 1 doubles, so 0.3 becomes 0.6. The clamp keeps pow's base non-negative, where GLSL
     * pow is undefined. Gamma 2 then maps 0.6 to 0.36; gamma below 1 brightens.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float exposure;\n" +
            "uniform float gamma;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec3 rgb = clamp(color.rgb * pow(2.0, exposure), 0.0, 1.0);\n" +
            "    gl_FragColor = vec4(pow(rgb, vec3(gamma)), color.a);\n" +
            "}\n";

    private float exposure = 0f;
    private float gamma = 1f;
    /**
     * Set in onInit; until then the setters only store their values.
     */
    private int exposureLocation;
    private int gammaLocation;

    public GPUExposureGammaFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        exposureLocation = GLES20.glGetUniformLocation(getProgram(), "exposure");
        gammaLocation = GLES20.glGetUniformLocation(getProgram(), "gamma");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends values stored before init, once the uniforms exist.
        setExposure(exposure);
        setGamma(gamma);
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
        if (isInitialized()) {
            setFloat(exposureLocation, exposure);
        }
    }

    public float getExposure() {
        return exposure;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
        if (isInitialized()) {
            setFloat(gammaLocation, gamma);
        }
    }

    public float getGamma() {
        return gamma;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUExposureGammaFilter.exposure", exposure);
        b.putFloat("GPUExposureGammaFilter.gamma", gamma);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // The defaults 0 and 1 leave the picture unchanged when a key is absent.
        setExposure(b.getFloat("GPUExposureGammaFilter.exposure", 0f));
        setGamma(b.getFloat("GPUExposureGammaFilter.gamma", 1f));
    }
}
