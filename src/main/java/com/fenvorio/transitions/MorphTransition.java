/*
 * Drives a transition program through one float uniform, strength, which starts at 0.1. The setter
 * records and uploads the value, onInit looks up its location, and onInitialized re-sends the
 * stored value. saveInstance always writes the value to a Bundle and restoreInstance reads it
 * back. cloneTransition chains the two to give a new instance on the same Context the same
 * strength.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class MorphTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int strengthLocation;

    public MorphTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.morph));
        this.context = context;
    }

    public void setStrength(float strength) {
        this.strength = strength;
        // Before onInit runs, strengthLocation still holds its int default of 0 rather than a
        // looked-up location.
        setFloat(strengthLocation, strength);
    }

    private float strength = 0.1f;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new MorphTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "MorphTransition";

    @Override
    public void onInit(){
        super.onInit();
        // Depends on super.onInit() having created the program returned by getProgram().
        this.strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Field default strength 0.1, the same as the fallback in restoreInstance.
        setStrength(strength);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle){
        super.restoreInstance(context, bundle);

        // Restores the field without uploading it; the next onInitialized or setStrength call
        // sends it to the program.
        this.strength = bundle.getFloat("strength", 0.1f);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);
        bundle.putFloat("strength", strength);
    }
}
