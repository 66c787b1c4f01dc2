/*
 * Sets up a transition shader that takes a vec3 color, defaulting to (0, 0, 0), and a float
 * colorPhase, defaulting to 0.4. onInit resolves both uniform locations and onInitialized uploads
 * the current values through setColor and setColorPhase. Both values go into a Bundle only once
 * the filter is initialized, the color as a float array. restoreInstance reads them back, and
 * cloneTransition relies on that round trip to copy them.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec3;

import app.transition.res.TransitionResources;

public class FadeColorTransition extends GPUImageTransitionFilter {
	private final Context context;

	private int colorLocation;
	private int colorPhaseLocation;

	/**
	 * All three components start at 0.0, and the vector travels to the shader and the Bundle as a
	 * float array via toArray.
	 */
	private FloatVec3 color = new FloatVec3(0.0f,0.0f,0.0f);
	private float colorPhase = 0.4f;

	public static final String BUNDLE_NAME = "FadeColorTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new FadeColorTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public FadeColorTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.fadecolor));
		this.context = context;
	}

	@Override
	public void onInit() {
		super.onInit();

		colorLocation=GLES20.glGetUniformLocation(getProgram(),"color");
		colorPhaseLocation=GLES20.glGetUniformLocation(getProgram(),"colorPhase");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		setColor(color);
		setColorPhase(colorPhase);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);


		// colorPhase is read only when a color array exists, so a Bundle saved before
		// initialization changes neither field. When color is present but colorPhase is missing,
		// colorPhase becomes 0.4.
		float[] v=b.getFloatArray("color");
		if(v!=null) {
			color=new FloatVec3(v);
			colorPhase=b.getFloat("colorPhase",0.4f);
		}
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);

		// Nothing is saved before onInitialized.
		if(isInitialized()){
			// Both keys are written together, so a Bundle from an initialized instance restores
			// both values.
			b.putFloat("colorPhase",colorPhase);
			b.putFloatArray("color",color.toArray());
		}
	}

	public void setColor(FloatVec3 color){
		this.color=color;
		setFloatVec3(colorLocation,this.color.toArray());
	}

	public void setColorPhase(float colorPhase){
		this.colorPhase=colorPhase;
		setFloat(colorPhaseLocation,this.colorPhase);
	}
}
