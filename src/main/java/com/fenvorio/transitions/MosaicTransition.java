/*
 * Configures a transition program with two integer uniforms, endx and endy, which start at 2 and
 * -1. Each setter stores its value and uploads it with setInteger. onInit resolves both locations,
 * and onInitialized replays the stored values. saveInstance always writes both values to a Bundle,
 * and restoreInstance reads them back. cloneTransition runs that round trip to copy the pair into
 * a new instance on the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class MosaicTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int endyLocation;
    private int endxLocation;

    public MosaicTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.mosaic));
        this.context = context;
    }

    /**
     * No range check is made, so any int, including negatives such as endy's default of -1, is
     * stored and uploaded as given.
     */
    public void setEndx(int endx) {
        this.endx = endx;
        setInteger(endxLocation, endx);
    }

    private int endx = 2;

    public void setEndy(int endy) {
        this.endy = endy;
        setInteger(endyLocation, endy);
    }

    private int endy = -1;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new MosaicTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "MosaicTransition";

    @Override
    public void onInit(){
        super.onInit();

        // Both lookups use getProgram(), so they must follow super.onInit(). An absent uniform
        // name gives -1.
        this.endxLocation = GLES20.glGetUniformLocation(getProgram(), "endx");
        this.endyLocation = GLES20.glGetUniformLocation(getProgram(), "endy");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // The locations found in onInit are filled here with the current fields, whether those are
        // defaults or restored values.
        this.setEndx(endx);
        this.setEndy(endy);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // Missing keys fall back to the field defaults; fields only, no
        // upload.
        this.endx = bundle.getInt("endx", 2);
        this.endy = bundle.getInt("endy",-1);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Both keys are written even before initialization, so a clone always carries the current
        // endx and endy.
        bundle.putInt("endx",endx );
        bundle.putInt("endy",endy );
    }

}
