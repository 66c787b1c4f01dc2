/*
 * Drives a transition program through one float uniform, speed, which starts at 2. setSpeed
 * records and uploads the value, onInit looks up its location, and onInitialized re-sends the
 * stored value. saveInstance always writes the value to a Bundle, and restoreInstance reads it
 * back. cloneTransition chains those two calls to copy the speed into a new instance on the same
 * Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class PinWheelTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int speedLocation;

    public PinWheelTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.pinwheel));
        this.context = context;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // The location is valid only after onInit; before that it holds the int default 0.
        setFloat(speedLocation, speed);
    }

    private float speed = 2f;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new PinWheelTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "PinWheelTransition";

    @Override
    public void onInit(){
        super.onInit();
        // Depends on the program that super.onInit() prepares.
        this.speedLocation = GLES20.glGetUniformLocation(getProgram(), "speed");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Field default speed 2, the same as the restoreInstance fallback.
        setSpeed(speed);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // Only the field is set; the value reaches the program at the next onInitialized or
        // setSpeed call.
        this.speed = bundle.getFloat("speed", 2f);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        bundle.putFloat("speed", speed);
    }
}
