/*
 * Configures a GPU transition whose fragment shader is read from a raw resource and which is
 * driven by four float uniforms: persp, unzoom, reflection and floating. onInit looks up each
 * uniform's location in the linked program. onInitialized then pushes the current field values
 * through the setters, and each setter both stores its value and forwards it with setFloat.
 * saveInstance and restoreInstance carry the four floats through a Bundle, keyed by the uniform
 * names, and cloneTransition chains the two to copy the settings into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class CubeTransition extends GPUImageTransitionFilter {
	private final Context context;
	/**
	 * Each location stays 0 until onInit assigns it, and glGetUniformLocation yields -1 for a name
	 * that is not an active uniform of the program.
	 */
	private int perspLocation;
	private int unzoomLocation;
	private int reflectionLocation;
	private int floatingLocation;

	private float persp = 0.7f;//0.7
	private float unzoom = 0.3f;//0.3
	private float reflection = 0.4f;//0.4
	private float floating = 3.0f;//3.0

	public static final String BUNDLE_NAME = "CubeTransition";

	@Override
	public IGPUImageTransitionFilter cloneTransition() {
		Bundle b = new Bundle();
		saveInstance(b);

		// The clone reads the shader source from the resource again and receives only what
		// saveInstance wrote into b, including anything the superclass adds.
		GPUImageTransitionFilter clone = new CubeTransition(context);
		clone.restoreInstance(context, b);
		return clone;
	}

	@Override
	public String getBundleName() {
		return BUNDLE_NAME;
	}

	public CubeTransition(Context context){
		super(ResourceUtils.readRawResourceAsString(context, TransitionResources.cube));
		this.context=context;
	}

	@Override
	public void onInit() {
		super.onInit();

		perspLocation=GLES20.glGetUniformLocation(getProgram(),"persp");
		unzoomLocation=GLES20.glGetUniformLocation(getProgram(),"unzoom");
		reflectionLocation=GLES20.glGetUniformLocation(getProgram(),"reflection");
		floatingLocation=GLES20.glGetUniformLocation(getProgram(),"floating");
	}

	@Override
	public void onInitialized() {
		super.onInitialized();

		// Field defaults must match the fallbacks in restoreInstance, or a restored instance
		// differs from a fresh one.
		setPersp(persp);
		setUnzoom(unzoom);
		setReflection(reflection);
		setFloating(floating);
	}

	@Override
	public void restoreInstance(Context context, Bundle b) {
		super.restoreInstance(context, b);
		// A missing key falls back to the field's own default, so a Bundle without persp restores
		// 0.7 and one without floating restores 3.0.
		persp=b.getFloat("persp",0.7f);
		unzoom=b.getFloat("unzoom",0.3f);
		reflection=b.getFloat("reflection",0.4f);
		floating=b.getFloat("floating",3.0f);
	}

	@Override
	public void saveInstance(Bundle b) {
		super.saveInstance(b);
		b.putFloat("persp",persp);
		b.putFloat("unzoom",unzoom);
		b.putFloat("reflection",reflection);
		b.putFloat("floating",floating);
	}

	public void setPersp(float persp){
		this.persp=persp;
		setFloat(perspLocation,this.persp);
	}

	public void setUnzoom(float unzoom){
		this.unzoom=unzoom;
		setFloat(unzoomLocation,this.unzoom);
	}

	public void setReflection(float reflection){
		this.reflection=reflection;
		setFloat(reflectionLocation,this.reflection);
	}

	public void setFloating(float floating){
		this.floating=floating;
		setFloat(floatingLocation,this.floating);
	}

}
