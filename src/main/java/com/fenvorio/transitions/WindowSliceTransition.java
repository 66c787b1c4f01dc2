/*
 * Transition whose raw-resource shader takes two floats, count and smoothness. onInit resolves
 * both uniform locations, onInitialized writes the field values, and the setters keep each field
 * and its uniform in sync. saveInstance and restoreInstance move both floats through a Bundle, and
 * cloneTransition combines them to copy the settings to a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WindowSliceTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WindowSliceTransition";

    /**
     * Kept for cloneTransition, which passes it to the new instance and to restoreInstance.
     */
    private final Context context;

    private int countLocation;
    private int smoothnessLocation;

    /**
     * count is held and sent as a float like the other parameter; the default is 10.
     */
    private float count = 10.0f;
    private float smoothness = 0.5f;

    public WindowSliceTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.windowslice));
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
        // The copy keeps count and smoothness as fields, and they reach its shader only when its
        // own onInitialized runs.
        final WindowSliceTransition transition = new WindowSliceTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // These run after super.onInit() because they query getProgram(); an unused name gives -1.
        countLocation = GLES20.glGetUniformLocation(getProgram(), "count");
        smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
    }

    @Override
    public void onInitialized() {
        // Current values, defaults or restored before initialization, are sent to the shader.
        super.onInitialized();
        setCount(count);
        setSmoothness(smoothness);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallbacks of 10 and 0.5 match the field defaults.
        count = bundle.getFloat("count", 10.0f);
        smoothness = bundle.getFloat("smoothness", 0.5f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // These keys pair with those in restoreInstance; a mismatch makes restore use the
        // fallbacks 10 and 0.5.
        bundle.putFloat("count", count);
        bundle.putFloat("smoothness", smoothness);
    }

    public void setCount(final float count) {
        this.count = count;
        setFloat(countLocation, count);
    }

    public void setSmoothness(final float smoothness) {
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, smoothness);
    }

}
