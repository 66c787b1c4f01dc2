/*
 * Wraps the shader read from TransitionResources.colour_distance as a transition filter with one
 * float uniform, power, defaulting to 5.0. onInit finds the uniform location, and onInitialized
 * uploads the field. saveInstance writes power on every call, and restoreInstance reads it back
 * with 5.0 as the fallback; cloneTransition relies on this pair to copy the value.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class ColourDistanceTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "ColourDistanceTransition";

	private final Context context;
	private int powerLocation;
	private float power = 5.0f;

	public ColourDistanceTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.colour_distance));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        // The new instance gets the same Context and reads the shader again. Only the Bundle state
        // carries over, not the uniform location.
        ColourDistanceTransition transition = new ColourDistanceTransition(context);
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
		powerLocation = GLES20.glGetUniformLocation(getProgram(), "power");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setPower(power);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		// The default matches the field default, so a clone made from an empty bundle still has 5.0.
		this.power = data.getFloat("power", 5.0f);
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Saved even before init, when it holds the field default 5.0.
		data.putFloat("power", power);
	}

	public void setPower (float var) {
		power = var;
		// powerLocation is assigned only in onInit, so this upload depends on onInit having run.
		setFloat(powerLocation, var);
	}
}
