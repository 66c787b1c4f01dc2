/*
 * Configures a transition program with a float uniform, dots, which starts at 20, and a
 * 2-component uniform, center, which starts at (0,0). Setters store and upload their values.
 * onInit resolves the locations, and onInitialized replays the fields. saveInstance writes both
 * values only once the filter is initialized, and restoreInstance applies them only when "center"
 * is present. As a result, cloneTransition copies the pair from an initialized filter, while a
 * clone of an uninitialized one keeps the new instance's defaults.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

import app.filter.ResourceUtils;

public class PolkaDotsCurtainTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int dotsLocation;
    private int centerLocation;

    public PolkaDotsCurtainTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.polka_dots_curtain));
        this.context = context;
    }

    /**
     * Any float is accepted and uploaded without a range check.
     */
    public void setDots(float dots) {
        this.dots = dots;
        setFloat(dotsLocation, dots);
    }

    private float dots = 20f;

    public void setCenter(FloatVec2 center) {
        this.center = center;
        setFloatVec2(centerLocation, center.toArray());
    }

    private FloatVec2 center = new FloatVec2(0.0f, 0.0f);

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new PolkaDotsCurtainTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "PolkaDotsCurtainTransition";

    @Override
    public void onInit(){
        super.onInit();

        this.dotsLocation = GLES20.glGetUniformLocation(getProgram(), "dots");
        // Both lookups need the program from super.onInit(); absent names give -1.
        this.centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Replays the current fields into the locations found in onInit.
        setDots(dots);
        setCenter(center);
    }


    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        float[] centerArr = bundle.getFloatArray("center");

        // "dots" is read only inside this check, so a Bundle with "dots" but no "center" changes
        // neither field. A missing "dots" key falls back to 20.
        if(centerArr != null)
        {
            this.center = new FloatVec2(centerArr);
            this.dots = bundle.getFloat("dots", 20f);
        }
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Before initialization nothing is written, so restoreInstance finds no "center" and the
        // copy keeps 20 and (0,0).
        if(isInitialized())
        {
            bundle.putFloat("dots", dots);
            bundle.putFloatArray("center", center.toArray());
        }
    }

}
