/*
 * Provides a rotation transition backed by a shader read from a raw resource, with no uniforms of
 * its own. cloneTransition copies it by saving base-class state to a Bundle and restoring that
 * state into a new instance built from the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class RotateTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RotateTransition.class.getSimpleName();
    
    private final Context context;
    
    public RotateTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.rotate_transition));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RotateTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
