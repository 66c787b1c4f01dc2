/*
 * Wraps the shader read from TransitionResources.cross_warp as a transition filter with no
 * uniforms or saved fields of its own.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CrossWarpTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CrossWarpTransition";

	private final Context context;

	public CrossWarpTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.cross_warp));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        // Only the parent's saved state goes into the bundle. The copy is built on the same
        // Context and reads the shader again.
        saveInstance(bundle);
        CrossWarpTransition transition = new CrossWarpTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
	@Override
	public String getBundleName () {
		return BUNDLE_NAME;
	}
}
