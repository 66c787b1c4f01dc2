/*
 * Feeds the directional wipe shader two uniforms: a vec2 direction, defaulting to (0, 1), and a
 * float smoothness, defaulting to 0.5. onInit finds both locations and onInitialized uploads the
 * current values through the setters. Both values go into a Bundle only after initialization and
 * come back from it in restoreInstance. cloneTransition pairs save and restore to copy them into a
 * new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

public class DirectionalWipeTransition extends GPUImageTransitionFilter {
	private final Context context;

	private int directionLocation;
	/**
	 * Both location fields are 0 until onInit runs.
	 */
	private int smoothnessLocation;

	private FloatVec2 direction = new FloatVec2(0.0f,1.0f);
	private float smoothness = 0.5f;

	public static final String BUNDLE_NAME = "DirectionalWipeTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DirectionalWipeTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DirectionalWipeTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.directionalwipe));
		this.context = context;
	}

	@Override
	public void onInit() {
		super.onInit();

		directionLocation = GLES20.glGetUniformLocation(getProgram(),"direction");
		smoothnessLocation = GLES20.glGetUniformLocation(getProgram(),"smoothness");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		setDirection(direction);
		setSmoothness(smoothness);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);


		// smoothness is read only inside this branch, so a Bundle without direction leaves both
		// fields unchanged even if it holds smoothness. When direction is present but smoothness
		// is missing, smoothness falls back to 0.5.
		float[] v = b.getFloatArray("direction");
		if(v!=null) {
			direction = new FloatVec2(v);
			smoothness = b.getFloat("smoothness",0.5f);
		}
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);

		// Both values are skipped until onInitialized.
		if (isInitialized()) {
			b.putFloatArray("direction",direction.toArray());
			b.putFloat("smoothness",smoothness);
		}
	}

	public void setDirection(FloatVec2 direction){
		this.direction = direction;
		setFloatVec2(directionLocation,this.direction.toArray());
	}

	public void setSmoothness(float smoothness){
		this.smoothness = smoothness;
		// The float goes to the shader as is, with no range check here.
		setFloat(smoothnessLocation,this.smoothness);
	}

}
