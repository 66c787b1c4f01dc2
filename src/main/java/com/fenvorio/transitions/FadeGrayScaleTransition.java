/*
 * Controls a grayscale fade shader through a single float uniform, intensity, with a default of
 * 0.3. onInit finds the location and onInitialized uploads the stored value through setIntensity,
 * which updates the field before calling setFloat. The value is written to a Bundle without an
 * initialization check, and cloneTransition restores it into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class FadeGrayScaleTransition extends GPUImageTransitionFilter {
	private final Context context;

	private int intensityLocation;
	private float intensity = 0.3f;

	public static final String BUNDLE_NAME = "FadeGrayScaleTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new FadeGrayScaleTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public FadeGrayScaleTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.fadegrayscale));
		this.context=context;
	}

	@Override
	public void onInit() {
		super.onInit();

		intensityLocation=GLES20.glGetUniformLocation(getProgram(),"intensity");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		setIntensity(intensity);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);

		// A Bundle without intensity resets the field to 0.3 instead of keeping its current value.
		intensity=b.getFloat("intensity",0.3f);
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);

		// The key is written on every save, so even a clone taken before initialization receives
		// intensity.
		b.putFloat("intensity",intensity);
	}

	public void setIntensity(float intensity){
		this.intensity=intensity;
		// The float is sent as given, with no range check.
		setFloat(intensityLocation,this.intensity);
	}
}
