/*
 * Transition built from a raw-resource shader with one float uniform, size. The field keeps the
 * value while no program exists. onInit finds the uniform, onInitialized applies the field, and
 * setSize changes both. The value is stored in a Bundle under "size", which lets cloneTransition
 * pass it to a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WindTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WindTransition";

    private final Context context;

    /**
     * Filled by onInit; it is only meaningful after that call.
     */
    private int sizeLocation;

    private float size = 0.2f;

    public WindTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.wind));
        this.context = context;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // The copy gets the saved size as a field value, which is applied to its shader when its
        // onInitialized runs.
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final WindTransition transition = new WindTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // This comes after super.onInit() because it queries getProgram(); -1 means no active
        // "size" uniform.
        sizeLocation = GLES20.glGetUniformLocation(getProgram(), "size");
    }

    @Override
    public void onInitialized() {
        // Applies the current size: the default 0.2 unless restored before initialization.
        super.onInitialized();
        setSize(size);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallback 0.2 matches the field default.
        size = bundle.getFloat("size", 0.2f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("size", size);
    }

    public void setSize(float size) {
        this.size = size;
        setFloat(sizeLocation, size);
    }

}
