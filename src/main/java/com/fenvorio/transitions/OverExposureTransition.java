/*
 * Drives a transition program through one float uniform, strength, which a new instance starts at
 * 0.6. setStrength records and uploads the value, onInit looks up its location, and onInitialized
 * re-sends the stored value. saveInstance always writes the value to a Bundle, and restoreInstance
 * reads it back. cloneTransition uses that round trip to copy it into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class OverExposureTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int strengthLocation;

    public OverExposureTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.over_exposure));
        this.context = context;
    }

    public void setStrength(float strength) {
        this.strength = strength;
        setFloat(strengthLocation, strength);
    }

    /**
     * This value applies only to a freshly constructed instance; restoring from a Bundle without
     * "strength" gives 2 instead.
     */
    private float strength = 0.6f;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new OverExposureTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "OverExposureTransition";

    @Override
    public void onInit(){
        super.onInit();
        this.strengthLocation = GLES20.glGetUniformLocation(getProgram(), "strength");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        setStrength(strength);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // A missing key gives 2, so restoring from an empty Bundle leaves strength at 2 rather
        // than the constructor-time 0.6. Nothing is uploaded until onInitialized or setStrength
        // runs.
        this.strength = bundle.getFloat("strength", 2f);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Always written, so a saved Bundle never falls through to the 2 fallback.
        bundle.putFloat("strength", strength);
    }
}
