/*
 * Wraps the shader read from TransitionResources.crazy_parametric_fun as a transition filter with
 * four float uniforms: a, b, amplitude and smoothness. onInit looks up all four locations after
 * the parent's init. onInitialized uploads the held values in the order a, b, amplitude,
 * smoothness. saveInstance and restoreInstance move the values through a Bundle under the same key
 * names, and cloneTransition uses them to copy an instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CrazyParametricFunTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CrazyParametricFunTransition";

	private final Context context;
	private int aLocation;
	private int bLocation;
	private int amplitudeLocation;
	private int smoothnessLocation;
	/**
	 * The defaults are a = 4.0, b = 1.0, amplitude = 120.0 and smoothness = 0.1. restoreInstance
	 * falls back to these same numbers for any missing key.
	 */
	private float a = 4.0f;
	private float b = 1.0f;
	private float amplitude = 120.0f;
	private float smoothness = 0.1f;

	public CrazyParametricFunTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.crazy_parametric_fun));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CrazyParametricFunTransition transition = new CrazyParametricFunTransition(context);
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

		// These lookups run after super.onInit and use the program from getProgram. A name the
		// shader lacks gives location -1.
		aLocation = GLES20.glGetUniformLocation(getProgram(), "a");
		bLocation = GLES20.glGetUniformLocation(getProgram(), "b");
		amplitudeLocation = GLES20.glGetUniformLocation(getProgram(), "amplitude");
		smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setA(a);
		setB(b);
		setAmplitude(amplitude);
		setSmoothness(smoothness);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		// Each fallback repeats the field default; change both places together.
		this.a = data.getFloat("a", 4.0f);
		this.b = data.getFloat("b", 1.0f);
		this.amplitude = data.getFloat("amplitude", 120.0f);
		this.smoothness = data.getFloat("smoothness", 0.1f);
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		// Saved without an init check, so a clone taken before init carries the defaults.
		data.putFloat("a", a);
		data.putFloat("b", b);
		data.putFloat("amplitude", amplitude);
		data.putFloat("smoothness", smoothness);
	}

	/**
	 * Each setter keeps its field in step with the uniform, so saving after a change records the
	 * new value.
	 */
	public void setA (float var) {
		a = var;
		setFloat(aLocation, var);
	}

	public void setB (float var) {
		b = var;
		setFloat(bLocation, var);
	}

	public void setAmplitude (float var) {
		amplitude = var;
		setFloat(amplitudeLocation, var);
	}

	public void setSmoothness (float var) {
		smoothness = var;
		setFloat(smoothnessLocation, var);
	}
}
