/*
 * Configures a transition program with one float threshold and two flags, with each flag sent as
 * the integer uniform 1 or 0. Each setter records the Java value and uploads it. onInit resolves
 * the locations of "direction", "l_threshold" and "above", and onInitialized replays the stored
 * values. saveInstance always writes all three values and restoreInstance reads them back, and
 * cloneTransition uses both to copy state into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class LuminanceMeltTransition extends GPUImageTransitionFilter {

    private final Context context;

    private int aboveLocation;
    private int directionLocation;
    /**
     * Location of the uniform "l_threshold"; the Bundle key for the same value is "lThreshold".
     */
    private int lTresholdLocation;

    public LuminanceMeltTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.luminance_melt));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new LuminanceMeltTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "LuminanceMeltTransition";

    @Override
    public void onInit() {
        super.onInit();
        this.directionLocation = GLES20.glGetUniformLocation(getProgram(), "direction");
        this.lTresholdLocation = GLES20.glGetUniformLocation(getProgram(), "l_threshold");
        this.aboveLocation = GLES20.glGetUniformLocation(getProgram(), "above");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Field defaults (direction true, threshold 0.8, above false) match the fallbacks in
        // restoreInstance.
        setDirection(direction);
        setlThreshold(lThreshold);
        setAbove(above);
    }

    /**
     * The Boolean argument is unboxed when assigned to the primitive field, so passing null throws
     * NullPointerException before anything is uploaded.
     */
    public void setAbove(Boolean above) {
        this.above = above;

        if(above)
            setInteger(aboveLocation, 1);
        else
            setInteger(aboveLocation, 0);
    }

    private boolean above = false;

    /**
     * Uses the same encoding as setAbove, true as 1 and false as 0, and a null argument fails the
     * same way on unboxing.
     */
    public void setDirection(Boolean direction) {
        this.direction = direction;

        if(direction)
            setInteger(directionLocation, 1);
        else
            setInteger(directionLocation, 0);
    }

    private boolean direction = true;

    public void setlThreshold(float thresholdL) {
        this.lThreshold = thresholdL;
        setFloat(lTresholdLocation, thresholdL);
    }

    private float lThreshold = 0.8f;

    @Override
    public void restoreInstance(Context context, Bundle bundle){
        super.restoreInstance(context, bundle);

        // These set the fields only and upload nothing. The booleans are stored as booleans and
        // become 1 or 0 only when a setter runs.
        this.lThreshold = bundle.getFloat("lThreshold", 0.8f);
        this.above = bundle.getBoolean("above", false);
        this.direction = bundle.getBoolean("direction", true);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        bundle.putFloat("lThreshold", lThreshold);
        bundle.putBoolean("above", above);
        bundle.putBoolean("direction", direction);
    }
}
