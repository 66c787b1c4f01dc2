/*
 * Controls a rotate-scale-fade transition shader through four uniforms: a vec2 center, the floats
 * rotations and scale, and a vec4 background color. onInit resolves the four locations, and
 * onInitialized pushes the stored values through the setters, which keep each field and upload it.
 * The Bundle pair writes all four only after initialization and reads them back only when a center
 * array is present, using center as the sign that a full set was saved.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;
import vector.FloatVec4;

import app.filter.ResourceUtils;

import app.transition.res.TransitionResources;

public class RotateScaleFadeTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RotateScaleFadeTransition.class.getSimpleName();
    
    private final Context context;
    
    public RotateScaleFadeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.rotate_scale_fade));
        this.context = context;
    }
    
    /**
     * Because saveInstance writes nothing before initialization, cloning an uninitialized instance
     * yields a copy with the default uniforms.
     */
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RotateScaleFadeTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    /* Uniform */
    private FloatVec2 center = new FloatVec2(0.5f, 0.5f);
    /**
     * Defaults are one rotation, a zoom factor of 8 and an opaque dark grey background with alpha
     * 1, matching the setter docs.
     */
    private float rotations = 1.0f;
    private float scale = 8.0f;
    private FloatVec4 backColor = new FloatVec4(0.15f, 0.15f, 0.15f, 1.0f);
    
    /* Uniform Locations */
    private int centerLocation;
    private int rotationsLocation;
    private int scaleLocation;
    private int backColorLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
        rotationsLocation = GLES20.glGetUniformLocation(getProgram(), "rotations");
        scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
        backColorLocation = GLES20.glGetUniformLocation(getProgram(), "backColor");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        setCenter(center);
        setRotations(rotations);
        setScale(scale);
        setBackColor(backColor);
    }
    
    /**
     * Center of transition. (Default: [0.5, 0.5])
     */
    public void setCenter(final FloatVec2 center) {
        this.center = center;
        // The vector is flattened with toArray for the vec2 upload; a null argument is stored
        // first and then throws a NullPointerException at toArray.
        setFloatVec2(centerLocation, this.center.toArray());
    }
    
    /**
     * Number of rotations to perform. (Default: 1)
     */
    public void setRotations(final float Rotations) {
        this.rotations = Rotations;
        setFloat(rotationsLocation, this.rotations);
    }
    
    /**
     * Zoom factor. (Default: 8.0)
     */
    public void setScale(final float scale) {
        this.scale = scale;
        setFloat(scaleLocation, this.scale);
    }
    
    /**
     * Color to clear the background with. (Default: [0.15, 0.15, 0.15, 1.0])
     */
    public void setBackColor(final FloatVec4 backColor) {
        this.backColor = backColor;
        setFloatVec4(backColorLocation, this.backColor.toArray());
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        final float[] farray = bundle.getFloatArray("center");
        if (farray != null) {
            center = new FloatVec2(farray);
            // Missing scalar keys fall back to the field defaults, 1 and 8. backColor has no
            // fallback and relies on saveInstance writing it in the same block as center.
            rotations = bundle.getFloat("rotations", 1.0f);
            scale = bundle.getFloat("scale", 8.0f);
            backColor = new FloatVec4(bundle.getFloatArray("backColor"));
        }
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // The vector fields are written only after initialization.
        if (isInitialized()) {
            bundle.putFloat("rotations", rotations);
            bundle.putFloat("scale", scale);
            bundle.putFloatArray("center", center.toArray());
            bundle.putFloatArray("backColor", backColor.toArray());
        }
    }
}
