/*
 * Glitch displacement transition with no parameters of its own: the shader comes from a raw
 * resource, and progress, ratio and the second image are all handled by the base class.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class GlitchDisplaceTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = "GlitchDisplaceTransition";
    private final Context context;

    public GlitchDisplaceTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.glitch_displace));
        this.context = context;
    }


    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // The clone carries only the base progress, ratio and auto-progress state, as there are no
        // extra fields to copy.
        final Bundle b = new Bundle();
        this.saveInstance(b);
        final GPUImageTransitionFilter transition = new GlitchDisplaceTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
}
