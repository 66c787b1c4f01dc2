/*
 * Heart-shaped transition with no parameters of its own: the shader comes from a raw resource, and
 * progress, ratio and the second image are handled by the base class.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class HeartTransition extends GPUImageTransitionFilter{
    public static final String BUNDLE_NAME = "HeartTransition";
    private final Context context;

    public HeartTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.heart));
        this.context = context;
    }


    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // The clone carries only the base progress, ratio and auto-progress state, as there are no
        // extra fields.
        final Bundle b = new Bundle();
        this.saveInstance(b);
        final GPUImageTransitionFilter transition = new HeartTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
