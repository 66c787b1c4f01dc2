/*
 * Wraps the shader read from TransitionResources.color_phase as a transition filter with two
 * four-component uniforms, fromStep and toStep. onInit finds both locations, and onInitialized
 * uploads fromStep and then toStep. saveInstance and restoreInstance move the values through a
 * Bundle under keys of the same names, and cloneTransition chains the two to copy an instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec4;

import app.transition.res.TransitionResources;

public class ColorPhaseTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "ColorPhaseTransition";

	private final Context context;
	private int fromStepLocation;
	private int toStepLocation;
	/**
	 * The defaults are fromStep (0.0, 0.2, 0.4, 0.0) and toStep (0.6, 0.8, 1.0, 1.0). They stay in
	 * place when restoreInstance finds no array for a key.
	 */
	private FloatVec4 fromStep = new FloatVec4(0.0f, 0.2f, 0.4f, 0.0f);
	private FloatVec4 toStep = new FloatVec4(0.6f, 0.8f, 1.0f, 1.0f);

	public ColorPhaseTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.color_phase));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        ColorPhaseTransition transition = new ColorPhaseTransition(context);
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
		fromStepLocation = GLES20.glGetUniformLocation(getProgram(), "fromStep");
		toStepLocation = GLES20.glGetUniformLocation(getProgram(), "toStep");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setFromStep(fromStep);
		setToStep(toStep);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		float[] ary;
		// A null array means the key was absent, as after saving an uninitialized filter. In that
		// case the current field is kept.
		ary = data.getFloatArray("fromStep");
		if (ary != null) {
			this.fromStep = new FloatVec4(ary);
		}
		ary = data.getFloatArray("toStep");
		if (ary != null) {
			this.toStep = new FloatVec4(ary);
		}
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// fromStep and toStep are saved only after onInitialized.
		if (isInitialized()) {
			data.putFloatArray("fromStep", this.fromStep.toArray());
			data.putFloatArray("toStep", this.toStep.toArray());
		}
	}

	/**
	 * Both setters store the vector before uploading it, so a later saveInstance records the new
	 * value.
	 */
	public void setFromStep (FloatVec4 var) {
		this.fromStep = var;
		setFloatVec4(fromStepLocation, var.toArray());
	}

	public void setToStep (FloatVec4 var) {
		this.toStep = var;
		setFloatVec4(toStepLocation, var.toArray());
	}
}
