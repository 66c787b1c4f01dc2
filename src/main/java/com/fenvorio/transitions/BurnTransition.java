/*
 * Wraps the shader read from TransitionResources.burn as a transition filter with one
 * three-component uniform, color. onInit looks up the uniform location, and onInitialized uploads
 * the held color. saveInstance and restoreInstance carry the color through a Bundle under the key
 * "color", and cloneTransition uses that pair to copy an instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec3;

import app.transition.res.TransitionResources;

public class BurnTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "BurnTransition";

	private final Context context;
	private int colorLocation;
	/**
	 * Defaults to (0.9, 0.4, 0.2). A clone keeps this value when its source was never initialized,
	 * because saveInstance then writes no "color" key.
	 */
	private FloatVec3 color = new FloatVec3(0.9f, 0.4f, 0.2f);

	public BurnTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.burn));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        BurnTransition transition = new BurnTransition(context);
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
		colorLocation = GLES20.glGetUniformLocation(getProgram(), "color");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setColor(color);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		float[] ary = data.getFloatArray("color");
		if (ary != null) {
			this.color = new FloatVec3(ary);
		}
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		if (isInitialized()) {
			data.putFloatArray("color", this.color.toArray());
		}
	}

	public void setColor (FloatVec3 var) {
		color = var;
		// colorLocation is assigned only in onInit, so this upload depends on onInit having run
		// first.
		setFloatVec3(colorLocation, var.toArray());
	}
}
