/*
 * Turns a shader loaded from a raw resource into a transition that adds no uniforms of its own.
 * Cloning saves the inherited state to a Bundle and restores it into a newly constructed instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WipeUpTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WipeUpTransition";

    /**
     * Needed only by cloneTransition for the new instance.
     */
    private final Context context;

    public WipeUpTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.wipe_up));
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
        final WipeUpTransition transition = new WipeUpTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
