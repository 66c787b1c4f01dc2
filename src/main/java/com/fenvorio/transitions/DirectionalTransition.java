/*
 * Runs the directional transition shader, whose only parameter is a vec2 uniform named direction,
 * with a starting value of (0, 1). The uniform location is fetched in onInit and the stored vector
 * is uploaded in onInitialized through setDirection. The vector is written to and read from a
 * Bundle as a float array, which is how cloneTransition moves it to a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

public class DirectionalTransition extends GPUImageTransitionFilter {
	private final Context context;

	private int directionLocation;
	private FloatVec2 direction = new FloatVec2(0.0f,1.0f);

	public static final String BUNDLE_NAME = "DirectionalTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DirectionalTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DirectionalTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.directional));
		this.context=context;
	}

	@Override
	public void onInit() {
		super.onInit();

		directionLocation=GLES20.glGetUniformLocation(getProgram(),"direction");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		setDirection(direction);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);

		// A null array means the key was never written, as with a Bundle saved before
		// initialization, and the field keeps its current value.
		float[] v=b.getFloatArray("direction");
		if(v!=null) {
			direction=new FloatVec2(v);
		}
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);

		// direction is saved only after onInitialized.
		if(isInitialized()){
			b.putFloatArray("direction",direction.toArray());
		}
	}

	public void setDirection(FloatVec2 direction){
		// The reference is kept as given, and toArray supplies the floats passed to setFloatVec2
		// together with the location found in onInit.
		this.direction=direction;
		setFloatVec2(directionLocation,this.direction.toArray());
	}
}
