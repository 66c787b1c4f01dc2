/*
 * Wraps the shader read from TransitionResources.circle_crop as a transition filter with one
 * four-component uniform, bgcolor, held in the field bgColor. onInit looks up the location and
 * onInitialized uploads the value. The Bundle key is "bgColor", which differs in case from the
 * uniform name; it carries the value through saving, restoring and cloneTransition.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec4;

import app.transition.res.TransitionResources;

public class CircleCropTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CircleCropTransition";

	private final Context context;
	private int bgColorLocation;
	/**
	 * Replaced by restoreInstance only when the bundle holds a "bgColor" array; otherwise this
	 * default stays.
	 */
	private FloatVec4 bgColor = new FloatVec4(0.0f, 0.0f, 0.0f, 1.0f);

	public CircleCropTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.circle_crop));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CircleCropTransition transition = new CircleCropTransition(context);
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
		bgColorLocation = GLES20.glGetUniformLocation(getProgram(), "bgcolor");

	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setBgColor(bgColor);	//opaque black
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		float[] ary = data.getFloatArray("bgColor");
		if (ary != null) {
			this.bgColor = new FloatVec4(ary);
		}
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Nothing is written before init. A clone of an uninitialized filter therefore falls back
		// to the field default.
		if (isInitialized()) {
			data.putFloatArray("bgColor", this.bgColor.toArray());
		}
	}

	public void setBgColor (FloatVec4 var) {
		this.bgColor = var;
		setFloatVec4(bgColorLocation, var.toArray());
	}

}
