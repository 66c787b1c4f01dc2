/*
 * Builds a fade transition from a raw shader resource with no uniforms of its own. It logs its
 * hash code, the mGLProgId value and the current GL context both at construction and when cloned.
 * Cloning saves the superclass state to a Bundle, constructs a new instance with the same Context
 * and restores the Bundle into it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;
import com.solreno.gpuimage.GlShaderUtils;

import app.core.Logger;

import app.transition.res.TransitionResources;

public class FadeTransition extends GPUImageTransitionFilter {
	private static final String TAG = "FadeTransition";
	private final Context context;

	public static final String BUNDLE_NAME = "FadeTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		// Logging the instance hash and program id here, and again in the clone's constructor,
		// lets the source and its copy be told apart in the debug output.
		Logger.logDebug(TAG, "cloneTransition: " + hashCode()
				+ " program: " + mGLProgId + " glContext: " + GlShaderUtils.getGlContext()
		);

		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new FadeTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public FadeTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.fade));
		this.context=context;

		// mGLProgId is read right after the superclass constructor returns, so the logged value is
		// whatever that constructor left, before any onInit runs.
		Logger.logDebug(TAG, "FadeTransition: " + hashCode()
				+ " program: " + mGLProgId + " glContext: " + GlShaderUtils.getGlContext());
	}
}
