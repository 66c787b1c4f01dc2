/*
 * Turns a shader loaded from a raw resource into a transition that adds no parameters beyond the
 * base class. cloneTransition copies the inherited state by saving it to a Bundle and restoring it
 * into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class TangentMotionBlur extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "TangentMotionBlur";

    /**
     * Kept for cloneTransition, which needs it to construct the copy.
     */
    private final Context context;

    public TangentMotionBlur(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.tangent_motion_blur));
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
        final TangentMotionBlur transition = new TangentMotionBlur(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

}
