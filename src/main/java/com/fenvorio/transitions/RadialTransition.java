/*
 * Drives a radial transition shader with one float uniform, smoothness. onInit looks up its
 * location, onInitialized uploads the stored value, and the Bundle methods persist it under the
 * key smoothness so that cloneTransition can copy it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class RadialTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RadialTransition.class.getSimpleName();
    
    private final Context context;
    
    public RadialTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.radial));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RadialTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    private float smoothness = 1.0f;
    
    private int smoothnessLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        // glGetUniformLocation returns -1 if the shader has no active uniform of this name, and GL
        // ignores uniform uploads to location -1, so a mismatched name fails silently.
        smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        setSmoothness(smoothness);
    }
    
    /**
     * control the smoothness of transition
     */
    public void setSmoothness(final float smoothness) {
        // The field is kept alongside the upload so that saveInstance and onInitialized can reuse
        // the last value.
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, this.smoothness);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // A missing key falls back to 1.0, which is the field default.
        smoothness = bundle.getFloat("smoothness", 1.0f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("smoothness", smoothness);
    }
}
