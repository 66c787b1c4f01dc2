/*
 * Wraps a shader read from a raw resource as a transition with no uniforms of its own, so only the
 * base class's state goes through saveInstance and restoreInstance. cloneTransition round-trips
 * that state through a Bundle into a fresh instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class SwirlTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "SwirlTransition";

    /**
     * Held only so clones are built with the same Context.
     */
    private final Context context;

    public SwirlTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.swirl));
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
        final SwirlTransition transition = new SwirlTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
