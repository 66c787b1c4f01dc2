/*
 * Provides a scale-in transition whose shader comes from a raw resource and which adds no
 * uniforms. getBundleName returns the simple class name, and cloneTransition builds a new instance
 * from the stored Context and restores into it whatever the base class saved.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class ScaleInTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = ScaleInTransition.class.getSimpleName();
    
    private final Context context;
    
    public ScaleInTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.scale_in));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new ScaleInTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
