/*
 * Wraps the shader read from TransitionResources.coord_from_in as a transition filter that adds no
 * uniforms or saved state of its own.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CoordFromInTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CoordFromInTransition";

	private final Context context;

	public CoordFromInTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.coord_from_in));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // Copying goes through a Bundle. Only the parent's saved state moves to the new instance,
        // which is built on the same Context.
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CoordFromInTransition transition = new CoordFromInTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
	@Override
	public String getBundleName () {
		return BUNDLE_NAME;
	}
}
