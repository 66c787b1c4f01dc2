/*
 * Makes a transition out of a shader read from a raw resource, with no parameters beyond the base
 * class. cloneTransition builds a fresh instance and copies the base class state into it by way of
 * a Bundle.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class ZoomInCirclesTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "ZoomInCirclesTransition";

    /**
     * Held so that cloneTransition can construct the copy with the same Context.
     */
    private final Context context;

    public ZoomInCirclesTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.zoom_in_circles));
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
        final ZoomInCirclesTransition transition = new ZoomInCirclesTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
