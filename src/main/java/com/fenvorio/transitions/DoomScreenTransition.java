/*
 * Configures a transition shader through five uniforms: an integer bar count and four floats for
 * amplitude, noise, frequency and drip scale. onInit resolves all five locations, and
 * onInitialized uploads the current fields in the order bars, amplitude, noise, frequency,
 * dripScale. Each setter stores its value and forwards it, using setInteger for bars and setFloat
 * for the rest. saveInstance writes all five values to a Bundle without checking initialization,
 * and restoreInstance reads them back with the same defaults as the fields. cloneTransition
 * combines the two to copy a configured instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class DoomScreenTransition extends GPUImageTransitionFilter {
	private final Context context;

	private int barsLocation;
	private int amplitudeLocation;
	private int noiseLocation;
	private int frequencyLocation;
	private int dripScaleLocation;

	/**
	 * bars is the only integer parameter, so it travels through getInt/putInt and setInteger
	 * rather than the float calls.
	 */
	private int bars = 30;
	private float amplitude = 2.0f;
	private float noise = 0.1f;
	private float frequency = 0.5f;
	private float dripScale = 0.5f;

	public static final String BUNDLE_NAME = "DoomScreenTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DoomScreenTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DoomScreenTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.doom_screen_transition));
		this.context=context;
	}

	@Override
	public void onInit() {
		super.onInit();

		barsLocation=GLES20.glGetUniformLocation(getProgram(),"bars");
		amplitudeLocation=GLES20.glGetUniformLocation(getProgram(),"amplitude");
		noiseLocation=GLES20.glGetUniformLocation(getProgram(),"noise");
		frequencyLocation=GLES20.glGetUniformLocation(getProgram(),"frequency");
		dripScaleLocation=GLES20.glGetUniformLocation(getProgram(),"dripScale");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		// Field defaults must match the fallbacks in restoreInstance, e.g. bars 30 and amplitude
		// 2.0.
		setBars(bars);
		setAmplitude(amplitude);
		setNoise(noise);
		setFrequency(frequency);
		setDripScale(dripScale);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);

		// A missing key yields the field's default, so a Bundle without bars gives 30 and one
		// without noise gives 0.1.
		bars=b.getInt("bars",30);
		amplitude=b.getFloat("amplitude",2.0f);
		noise=b.getFloat("noise",0.1f);
		frequency=b.getFloat("frequency",0.5f);
		dripScale=b.getFloat("dripScale",0.5f);
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);
		// All five keys are written whether or not the filter is initialized, so a clone taken at
		// any time receives every value.
		b.putInt("bars",bars);
		b.putFloat("amplitude",amplitude);
		b.putFloat("noise",noise);
		b.putFloat("frequency",frequency);
		b.putFloat("dripScale",dripScale);
	}

	public void setAmplitude(float amplitude){
		this.amplitude=amplitude;
		setFloat(amplitudeLocation,this.amplitude);
	}

	public void setBars(int bars){
		this.bars=bars;
		// The int is passed unchanged, and nothing here checks that it is positive.
		setInteger(barsLocation,this.bars);
	}

	public void setDripScale(float dripScale){
		this.dripScale=dripScale;
		setFloat(dripScaleLocation,this.dripScale);
	}

	public void setFrequency(float frequency){
		this.frequency=frequency;
		setFloat(frequencyLocation,this.frequency);
	}

	public void setNoise(float noise){
		this.noise=noise;
		setFloat(noiseLocation,this.noise);
	}

}
