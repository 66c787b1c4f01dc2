/*
 * Wraps a raw-resource shader as a transition that has no uniforms beyond those of the base class.
 * cloneTransition copies the inherited state through a Bundle into a freshly built instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WipeLeftTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WipeLeftTransition";

    /**
     * Stored only so clones can be made with the same Context.
     */
    private final Context context;

    public WipeLeftTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.wipe_left));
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
        final WipeLeftTransition transition = new WipeLeftTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
