/*
 * Wraps the shader read from TransitionResources.circle as a transition filter with two uniforms:
 * center, a two-component point, and backColor, a three-component color. onInit looks up both
 * locations, and onInitialized uploads the held values through setCenter and setBackColor.
 * saveInstance and restoreInstance carry them under the keys "center" and "backColor", and
 * cloneTransition uses those keys to copy the instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;
import vector.FloatVec3;

import app.transition.res.TransitionResources;

public class CircleTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CircleTransition";

	private final Context context;
	/**
	 * The defaults are center (0.5, 0.5) and backColor (0.1, 0.1, 0.1). Each default survives
	 * restoreInstance when its key is missing.
	 */
	private FloatVec2 center = new FloatVec2(0.5f, 0.5f);
	private int centerLocation;
	private FloatVec3 backColor = new FloatVec3(0.1f, 0.1f, 0.1f);
	private int backColorLocation;

	public CircleTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.circle));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CircleTransition transition = new CircleTransition(context);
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
		centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
		backColorLocation = GLES20.glGetUniformLocation(getProgram(), "backColor");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setCenter(center);
		setBackColor(backColor);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		float[] ary;
		// Each key is checked on its own. A bundle holding only one of the two arrays replaces
		// that field and leaves the other at its current value.
		ary = data.getFloatArray("center");
		if (ary != null) {
			this.center = new FloatVec2(ary);
		}
		ary = data.getFloatArray("backColor");
		if (ary != null) {
			this.backColor = new FloatVec3(ary);
		}
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Saving is skipped before onInitialized.
		if (isInitialized()) {
			data.putFloatArray("center", this.center.toArray());
			data.putFloatArray("backColor", this.backColor.toArray());
		}
	}

	public void setBackColor (FloatVec3 var) {
		this.backColor = var;
		setFloatVec3(backColorLocation, var.toArray());
	}

	/**
	 * centerLocation is set in onInit, so this upload depends on onInit having run.
	 */
	public void setCenter (FloatVec2 var) {
		this.center = var;
		setFloatVec2(centerLocation, var.toArray());
	}
}
