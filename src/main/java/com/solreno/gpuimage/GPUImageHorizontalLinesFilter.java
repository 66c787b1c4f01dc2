package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * Stripes: filterRows dark lines across the picture, turned by filterRotation radians (0 gives
 * horizontal lines).
 */
public class GPUImageHorizontalLinesFilter extends GPUImageFilter {
    public static final String NAME = "GPUImageHorizontalLinesFilter";
    /**
     * Along the rotated axis, v runs from -0.5 to 0.5 across the picture. Wherever fract(v *
     * filterRows) is at least 0.5, the colour is scaled to 0.4, so each period is half dark and
     * half plain. At rotation 0 and 60 rows, that gives 60 dark bands, each 1/120 of the height.
     */
    public static final String FRAGMENT_SHADER = "" +
            "precision mediump float;\n" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform float filterRotation;\n" +
            "uniform float filterRows;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
            "    vec2 p = textureCoordinate - 0.5;\n" +
            "    float v = -sin(filterRotation) * p.x + cos(filterRotation) * p.y;\n" +
            "    float line = step(0.5, fract(v * filterRows));\n" +
            "    gl_FragColor = vec4(color.rgb * (1.0 - 0.6 * line), color.a);\n" +
            "}\n";

    /**
     * These defaults match the fallbacks in restoreInstance, 0 and 60.
     */
    private float filterRotation = 0f;
    private float filterRows = 60f;
    private int filterRotationLocation;
    private int filterRowsLocation;

    public GPUImageHorizontalLinesFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        // This must follow super.onInit(), because it queries getProgram().
        filterRotationLocation = GLES20.glGetUniformLocation(getProgram(), "filterRotation");
        filterRowsLocation = GLES20.glGetUniformLocation(getProgram(), "filterRows");
    }

    /**
     * The values set before init reach the program here, once its uniforms exist.
     */
    @Override
    public void onInitialized() {
        super.onInitialized();
        // The setters skip GL before init, so the stored field values are sent to the program
        // here.
        setFilterRotation(filterRotation);
        setFilterRows(filterRows);
    }

    public void setFilterRotation(float filterRotation) {
        this.filterRotation = filterRotation;
        // Before init only the field changes, and onInitialized sends it later.
        if (isInitialized()) {
            setFloat(filterRotationLocation, filterRotation);
        }
    }

    public float getFilterRotation() {
        return filterRotation;
    }

    public void setFilterRows(float filterRows) {
        this.filterRows = filterRows;
        if (isInitialized()) {
            setFloat(filterRowsLocation, filterRows);
        }
    }

    public float getFilterRows() {
        return filterRows;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void saveInstance(Bundle b) {
        super.saveInstance(b);
        b.putFloat("GPUImageHorizontalLinesFilter.filterRotation", filterRotation);
        b.putFloat("GPUImageHorizontalLinesFilter.filterRows", filterRows);
    }

    @Override
    public void restoreInstance(Context context, Bundle b) {
        super.restoreInstance(context, b);
        // If a key is missing, the value falls back to the field default.
        setFilterRotation(b.getFloat("GPUImageHorizontalLinesFilter.filterRotation", 0f));
        setFilterRows(b.getFloat("GPUImageHorizontalLinesFilter.filterRows", 60f));
    }
}
