/*
 * Wraps the shader read from TransitionResources.cross_hatch as a transition filter with uniforms
 * threshold, fadeEdge and center. onInit looks up the three locations, and onInitialized uploads
 * the held values. saveInstance writes all three only after init. restoreInstance treats the
 * "center" array as the sign that the set was saved, reading threshold and fadeEdge only when it
 * is present. cloneTransition joins the two to copy an instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

public class CrossHatchTransition extends GPUImageTransitionFilter {
	public static final String BUNDLE_NAME = "CrossHatchTransition";

	private final Context context;
	private int thresholdLocation;
	/**
	 * The defaults are threshold 3.0, fadeEdge 0.1 and center (0.5, 0.5). All three stay unchanged
	 * when a restored bundle has no "center" array.
	 */
	private float threshold = 3.0f;
	private int fadeEdgeLocation;
	private float fadeEdge = 0.1f;
	private FloatVec2 center = new FloatVec2(0.5f, 0.5f);
	private int centerLocation;

	public CrossHatchTransition (Context context) {
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.cross_hatch));
		this.context = context;
	}

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        CrossHatchTransition transition = new CrossHatchTransition(context);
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
		thresholdLocation = GLES20.glGetUniformLocation(getProgram(), "threshold");
		fadeEdgeLocation = GLES20.glGetUniformLocation(getProgram(), "fadeEdge");
		centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
	}

	@Override
	public void onInitialized () {
		super.onInitialized();
		setThreshold(threshold);
		setFadeEdge(fadeEdge);
		setCenter(center);
	}

	@Override
	public void restoreInstance (Context context, Bundle data) {
		super.restoreInstance(context, data);
		float[] ary = data.getFloatArray("center");
		if (ary != null) {
			this.center = new FloatVec2(ary);
			// Inside the check, the 3.0 and 0.1 fallbacks apply only if center was saved but a
			// float key was not.
			this.threshold = data.getFloat("threshold", 3.0f);
			this.fadeEdge = data.getFloat("fadeEdge", 0.1f);
		}
	}

	@Override
	public void saveInstance (Bundle data) {
		super.saveInstance(data);
		if (isInitialized()) {
			data.putFloat("threshold", this.threshold);
			data.putFloat("fadeEdge", this.fadeEdge);
			data.putFloatArray("center", this.center.toArray());
		}
	}

	/**
	 * uniform float threshold; // = 3.0 <br>
	 * */
	public void setThreshold (float var) {
		threshold = var;
		setFloat(thresholdLocation, var);
	}

	/**
	 * uniform float fadeEdge; // = 0.1 <br>
	 * */
	public void setFadeEdge (float var) {
		fadeEdge = var;
		setFloat(fadeEdgeLocation, var);
	}

	public void setCenter (FloatVec2 var) {
		center = var;
		// Unlike the float setters, center is uploaded through setFloatArray, passing the array
		// from toArray at the location found in onInit.
		setFloatArray(centerLocation, var.toArray());
	}
}
