/*
 * Wraps a GPU transition shader that takes no extra uniforms, so the class only loads the shader
 * source and names its bundle. cloneTransition copies just the state that the base class saves and
 * restores through the Bundle.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class BowTieVerticalTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "BowTieVerticalTransition";

    private final Context context;

    public BowTieVerticalTransition(Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.bow_tie_vertical));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        // The copy is built from the same Context and then given the base state from the bundle.
        final GPUImageTransitionFilter newTransition = new BowTieVerticalTransition(context);
        newTransition.restoreInstance(context, bundle);

        return newTransition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
