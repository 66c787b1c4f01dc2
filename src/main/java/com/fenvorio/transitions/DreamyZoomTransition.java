/*
 * Configures the dreamy zoom shader through two float uniforms, rotation and scale, with defaults
 * of 6.0 and 1.2. onInit looks up both locations and onInitialized pushes the stored values
 * through setRotation and setScale. Each setter updates its field before forwarding it with
 * setFloat. The two floats round-trip through a Bundle unconditionally, which is how
 * cloneTransition copies them into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class DreamyZoomTransition extends GPUImageTransitionFilter {
	private final Context context;

	// -- effect uniforms --//
	private int rotationLocation;
	private int scaleLocation;

	/**
	 * Both values are stored as plain floats and passed to the shader unchanged; the setters do no
	 * range check.
	 */
	private float rotation = 6.0f;
	private float scale = 1.2f;

	public static final String BUNDLE_NAME = "DreamyZoomTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DreamyZoomTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DreamyZoomTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.dreamy_zoom));
		this.context=context;
	}

	@Override
	public void onInit() {

		super.onInit();

		rotationLocation=GLES20.glGetUniformLocation(getProgram(),"rotation");
		scaleLocation=GLES20.glGetUniformLocation(getProgram(),"scale");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		// Field defaults must match the restoreInstance fallbacks (6.0 and 1.2).
		setRotation(rotation);
		setScale(scale);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);

		// A Bundle lacking either key restores that field's default, for example rotation 6.0 when
		// only scale was saved.
		rotation=b.getFloat("rotation",6.0f);
		scale=b.getFloat("scale",1.2f);
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);
		// Both keys are written whether or not the filter has been initialized.
		b.putFloat("rotation",rotation);
		b.putFloat("scale",scale);
	}

	public void setRotation(float rotation){
		this.rotation=rotation;

		setFloat(rotationLocation,this.rotation);
	}

	public void setScale(float scale){
		this.scale=scale;

		setFloat(scaleLocation,this.scale);
	}
}
