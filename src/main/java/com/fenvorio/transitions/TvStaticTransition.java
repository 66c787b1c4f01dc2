/*
 * Transition that loads its shader from a raw resource and adds one float uniform, offset. The
 * value sits in a field, so it can be set before the GL program exists. onInit finds the uniform
 * location, onInitialized pushes the field, and setOffset updates both. saveInstance and
 * restoreInstance pass the value through a Bundle, and cloneTransition reuses them to copy it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class TvStaticTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "TvStaticTransition";

    /**
     * Reused by cloneTransition when it builds the new instance.
     */
    private final Context context;

    private int offsetLocation;

    private float offset = 0.05f;

    public TvStaticTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.tv_static));
        this.context = context;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // The clone holds the saved offset as a field value, which reaches its shader when the
        // clone's onInitialized runs.
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final TvStaticTransition transition = new TvStaticTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Queried after super.onInit() since it needs getProgram(); -1 means the shader has no
        // active "offset" uniform.
        offsetLocation = GLES20.glGetUniformLocation(getProgram(), "offset");
    }

    @Override
    public void onInitialized() {
        // Applies the current offset: the default 0.05 unless restored before initialization.
        super.onInitialized();
        setOffset(offset);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallback 0.05 matches the field default.
        offset = bundle.getFloat("offset", 0.05f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // This key must match the one restoreInstance reads, or restore falls back to 0.05.
        bundle.putFloat("offset", offset);
    }

    public void setOffset(final float offset) {
        this.offset = offset;
        setFloat(offsetLocation, offset);
    }
}
