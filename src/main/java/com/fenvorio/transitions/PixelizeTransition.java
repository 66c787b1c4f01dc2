/*
 * Configures a transition program with an integer uniform, steps, which starts at 50, and a
 * 2-component uniform, squaresMin, which starts at (20,20). Setters store and upload their values.
 * onInit finds the locations, and onInitialized replays the fields. Saving happens only once the
 * filter is initialized, and restoring is gated on the "squaresMin" key, so the two values travel
 * together through a Bundle or not at all. cloneTransition depends on that pairing.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

import app.filter.ResourceUtils;

public class PixelizeTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int stepsLocation;
    private int squaresMinLocation;

    public PixelizeTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.pixelize));
        this.context = context;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        setInteger(stepsLocation, steps);
    }

    private int steps = 50;

    public void setSquaresMin(FloatVec2 squaresMin) {
        this.squaresMin = squaresMin;
        // Uploads the vector's toArray() as a two-float uniform.
        setFloatVec2(squaresMinLocation, squaresMin.toArray());
    }

    private FloatVec2 squaresMin = new FloatVec2(20.0f, 20.0f);

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new PixelizeTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "PixelizeTransition";

    @Override
    public void onInit(){
        super.onInit();
        this.squaresMinLocation = GLES20.glGetUniformLocation(getProgram(), "squaresMin");
        this.stepsLocation = GLES20.glGetUniformLocation(getProgram(), "steps");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Both locations must already be set by onInit; this replays whichever values are current.
        setSquaresMin(squaresMin);
        setSteps(steps);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        float[] squaresMin = bundle.getFloatArray("squaresMin");
        // "steps" is read only when "squaresMin" is present, so a Bundle holding just "steps"
        // leaves both fields unchanged. Without the key, steps falls back to 50.
        if(squaresMin != null)
        {
            this.squaresMin = new FloatVec2(squaresMin);
            this.steps = bundle.getInt("steps", 50);
        }

    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Before initialization neither key is written, so a clone of an uninitialized filter
        // starts from the new instance's defaults of 50 and (20,20).
        if(isInitialized())
        {
            bundle.putInt("steps",steps );
            bundle.putFloatArray("squaresMin",squaresMin.toArray() );
        }
    }
}
