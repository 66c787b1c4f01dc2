/*
 * Wraps the shader read from TransitionResources.cannabis_leaf as a transition filter with no
 * uniforms or saved fields of its own.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CannabisLeafTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CannabisLeafTransition";

	private final Context context;

	public CannabisLeafTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.cannabis_leaf));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // Copying goes through a Bundle. The parent's saved state moves into a new instance built
        // on the same Context, which reads the shader source again.
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CannabisLeafTransition transition = new CannabisLeafTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
	@Override
	public String getBundleName () {
		return BUNDLE_NAME;
	}
}
