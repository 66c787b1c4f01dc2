/*
 * Wraps the shader read from TransitionResources.cross_zoom as a transition filter with one float
 * uniform, strength, defaulting to 0.4. onInit looks up the location, and onInitialized uploads
 * the field. The Bundle key "strength" carries the value through saveInstance and restoreInstance,
 * and cloneTransition relies on these to copy it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CrossZoomTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CrossZoomTransition";

	private final Context context;
	private int strengthLocation;
	private float strength = 0.4f;

	public CrossZoomTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.cross_zoom));
		this.context = context;
	}

   @Override
   public IGPUImageTransitionFilter cloneTransition() {
       Bundle bundle = new Bundle();
       saveInstance(bundle);
       CrossZoomTransition transition = new CrossZoomTransition(context);
       transition.restoreInstance(context, bundle);
       return transition;
   }
   
	@Override
	public String getBundleName () {
		return BUNDLE_NAME;
	}

	@Override
	public void onInit () {
		super.onInit();
		strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setStrength(strength);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		// A missing key gives 0.4, matching the field default, so an empty bundle leaves the clone
		// at the default.
		this.strength = data.getFloat("strength", 0.4f);
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Saved even before init, when it holds the default 0.4.
		data.putFloat("strength", strength);
	}

	public void setStrength (float var) {
		strength = var;
		// strengthLocation comes from onInit, so this upload depends on onInit having run.
		setFloat(strengthLocation, var);
	}
}
