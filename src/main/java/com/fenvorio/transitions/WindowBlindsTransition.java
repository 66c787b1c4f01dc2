/*
 * Presents a shader read from a raw resource as a transition without extra uniforms.
 * cloneTransition copies only the base class state, by saving it to a Bundle and restoring it into
 * a freshly constructed instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WindowBlindsTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WindowBlindsTransition";

    /**
     * Held so cloneTransition can construct the copy with the same Context.
     */
    private final Context context;

    public WindowBlindsTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.windowblinds));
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
        final WindowBlindsTransition transition = new WindowBlindsTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
