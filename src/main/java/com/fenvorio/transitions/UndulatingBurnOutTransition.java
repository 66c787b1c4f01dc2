/*
 * Transition whose raw-resource shader takes a two-component center, a float smoothness and a
 * three-component color. Fields hold the values so onInitialized can push them once onInit has
 * looked up their locations, and each setter updates its field and uniform together. Bundle state
 * is written as floats and float arrays, but only while the filter is initialized. restoreInstance
 * reads all three values only when a "center" array is present, so a clone taken before
 * initialization keeps the defaults.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;
import vector.FloatVec3;

import app.transition.res.TransitionResources;

public class UndulatingBurnOutTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "UndulatingBurnOutTransition";

    private final Context context;

    private int centerLocation;
    private int smoothnessLocation;
    private int colorLocation;

    /**
     * Defaults: center (0.5, 0.5), smoothness 0.03, color (0, 0, 0).
     */
    private FloatVec2 center = new FloatVec2(0.5f, 0.5f);
    private float smoothness = 0.03f;
    private FloatVec3 color = new FloatVec3(0.0f, 0.0f, 0.0f);

    public UndulatingBurnOutTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.undulating_burn_out));
        this.context = context;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final UndulatingBurnOutTransition transition = new UndulatingBurnOutTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups need getProgram(), so they come after super.onInit(); each unmatched name
        // yields -1.
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
        smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
        colorLocation = GLES20.glGetUniformLocation(getProgram(), "color");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setSmoothness(smoothness);
        setCenter(center);
        setColor(color);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // "center" acts as the marker for the whole group. A bundle without it, such as one saved
        // before initialization, leaves all three fields unchanged.
        final float[] accelerationInArray = bundle.getFloatArray("center");
        if (accelerationInArray != null) {
            center = new FloatVec2(accelerationInArray);
            // This fallback of 8.0 differs from the field default 0.03.
            smoothness = bundle.getFloat("smoothness", 8.0f);
            color = new FloatVec3(bundle.getFloatArray("color"));
        }
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // Before initialization none of the three keys is written, so restoring this bundle keeps
        // the target's current values.
        if (isInitialized()) {
            bundle.putFloat("smoothness", smoothness);
            bundle.putFloatArray("center", center.toArray());
            bundle.putFloatArray("color", color.toArray());
        }
    }

    public void setCenter(final FloatVec2 center) {
        this.center = center;
        // The vector goes to the shader as the array from toArray(); setColor does the same with
        // three components.
        setFloatVec2(centerLocation, center.toArray());
    }

    public void setColor(final FloatVec3 color) {
        this.color = color;
        setFloatVec3(colorLocation, color.toArray());
    }

    public void setSmoothness(final float smoothness) {
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, smoothness);
    }

}
