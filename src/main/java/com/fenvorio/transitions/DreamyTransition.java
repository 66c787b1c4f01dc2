/*
 * Builds a transition from the dreamy raw shader with no tunable uniforms of its own. Cloning
 * saves only the superclass state to a Bundle, constructs a new instance from the same Context and
 * restores that Bundle into it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class DreamyTransition extends GPUImageTransitionFilter {
	private final Context context;

	public static final String BUNDLE_NAME = "DreamyTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DreamyTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DreamyTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.dreamy));
		this.context=context;
	}
}
