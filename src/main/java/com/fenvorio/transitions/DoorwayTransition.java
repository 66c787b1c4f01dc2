/*
 * Drives a doorway-style transition shader through three float uniforms: reflection, perspective
 * and depth. onInit fetches their locations from the linked program, and onInitialized sends the
 * stored values through the three setters. Each setter records its value and forwards it with
 * setFloat. saveInstance writes all three floats to a Bundle under their uniform names with no
 * initialization check. restoreInstance reads them back, and cloneTransition uses that round trip
 * to copy the settings into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class DoorwayTransition extends GPUImageTransitionFilter {
	private final Context context;
	/**
	 * The location fields default to 0 and hold a real location only after onInit.
	 */
	private int reflectionLocation;
	private int perspectiveLocation;
	private int depthLocation;

	private float reflection = 0.4f;
	private float perspective = 0.4f;
	private float depth = 3.0f;

	public static final String BUNDLE_NAME = "DoorwayTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		GPUImageTransitionFilter clone = new DoorwayTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public DoorwayTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.doorway));
		this.context=context;
	}

	@Override
	public void onInit() {
		super.onInit();

		// For a name the program does not expose as an active uniform, glGetUniformLocation
		// returns -1, and GL ignores uniform uploads to location -1.
		reflectionLocation=GLES20.glGetUniformLocation(getProgram(),"reflection");
		perspectiveLocation=GLES20.glGetUniformLocation(getProgram(),"perspective");
		depthLocation=GLES20.glGetUniformLocation(getProgram(),"depth");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		// Field defaults must match the restoreInstance fallbacks (0.4, 0.4, 3.0).
		setReflection(reflection);
		setPerspective(perspective);
		setDepth(depth);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);

		// Absent keys restore the defaults, for example a Bundle holding only depth 5.0 gives
		// reflection 0.4, perspective 0.4 and depth 5.0.
		reflection=b.getFloat("reflection",0.4f);
		perspective=b.getFloat("perspective",0.4f);
		depth=b.getFloat("depth",3.0f);
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);

		// These three keys are written whenever saveInstance runs, before or after initialization.
		b.putFloat("reflection",reflection);
		b.putFloat("perspective",perspective);
		b.putFloat("depth",depth);
	}

	public void setReflection(float reflection){
		this.reflection=reflection;
		setFloat(reflectionLocation,this.reflection);
	}

	public void setPerspective(float perspective){
		this.perspective=perspective;
		setFloat(perspectiveLocation,this.perspective);
	}

	public void setDepth(float depth){
		this.depth=depth;
		setFloat(depthLocation,this.depth);
	}
}
