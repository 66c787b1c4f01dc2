/*
 * Drives a transition program through one float uniform, intensity, which starts at 0.1.
 * setIntensity stores and uploads the value. onInit finds the uniform's location, and
 * onInitialized pushes the stored value once that location is known. saveInstance and
 * restoreInstance carry the value through a Bundle, which is how cloneTransition copies it into a
 * new instance on the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class LinearBlurTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int intensityLocation;

    public LinearBlurTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.linear_blur));
        this.context = context;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
        setFloat(intensityLocation, intensity);
    }

    private float intensity = 0.1f;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new LinearBlurTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "LinearBlurTransition";

    @Override
    public void onInit(){
        super.onInit();
        // Uses getProgram(), so it must follow super.onInit(). A name missing from the program
        // yields location -1.
        this.intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Field default intensity 0.1, the same value restoreInstance falls back to when the key is
        // missing.
        setIntensity(intensity);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle){
        super.restoreInstance(context, bundle);

        // Only the field changes here; the program sees the value when onInitialized or
        // setIntensity runs next.
        this.intensity = bundle.getFloat("intensity", 0.1f);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);
        // Written whether or not the filter is initialized, so a clone always copies the current
        // intensity.
        bundle.putFloat("intensity", intensity);
    }
}
