package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

/**
 * Transition with a float "smoothness" uniform and an "opening" flag; both default to 0.3 and
 * true.
 */
public class CircleOpenTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CircleOpenTransition";

	private final Context context;
	private float smoothness = 0.3f;
	private int smoothnessLocation;
	private boolean opening = true;
	private int openingLocation;

	public CircleOpenTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.circle_open));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CircleOpenTransition transition = new CircleOpenTransition(context);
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
		smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
		// The location is looked up here; setOpening stores the field and uploads a value to it.
		openingLocation = GLES20.glGetUniformLocation(getProgram(), "opening");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setSmoothness(smoothness);
		setOpening(opening);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		// Missing keys fall back to the field defaults, so a bare bundle gives 0.3 and true.
		smoothness = data.getFloat("smoothness", 0.3f);
		opening = data.getBoolean("opening", true);
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Primitives are saved even before initialization, since they cannot be null.
		data.putFloat("smoothness", smoothness);
		data.putBoolean("opening", opening);
	}

	public void setSmoothness (float var) {
		smoothness = var;
		setFloat(smoothnessLocation, var);
	}

	public void setOpening (boolean var) {
		// Kept for saving and cloning, and written to the shader uniform "opening".
		opening = var;
		setFloat(openingLocation, var ? 1.0f : 0.0f);
	}
}
