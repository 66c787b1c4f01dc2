/*
 * Registers a transition that takes its shader from a raw resource and has no adjustable uniforms
 * of its own. Cloning therefore saves and restores only whatever state the base class puts in the
 * Bundle, then builds a new instance with the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class RandomNoiseTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RandomNoiseTransition.class.getSimpleName();
    
    private final Context context;
    
    public RandomNoiseTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.random_noisex));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RandomNoiseTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
