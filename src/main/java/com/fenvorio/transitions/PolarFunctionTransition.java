/*
 * Drives a transition program through one integer uniform, segments, which starts at 5.
 * setSegments stores and uploads the value, onInit looks up its location, and onInitialized
 * re-sends the stored value. saveInstance always writes the value to a Bundle, and restoreInstance
 * reads it back. cloneTransition uses that round trip to give a new instance the same segment
 * count.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class PolarFunctionTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int segmentsLocation;

    public PolarFunctionTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.polar_function));
        this.context = context;
    }

    public void setSegments(int segments) {
        this.segments = segments;
        // No range check is made; zero and negative counts are stored and uploaded unchanged.
        setInteger(segmentsLocation, segments);
    }

    private int segments = 5;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new PolarFunctionTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "PolarFunctionTransition";

    @Override
    public void onInit(){
        super.onInit();
        // Must follow super.onInit() because the lookup uses getProgram().
        this.segmentsLocation = GLES20.glGetUniformLocation(getProgram(), "segments");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Field default of 5 segments, the same as the restoreInstance fallback.
        setSegments(segments);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // Sets the field only; the program receives it at the next onInitialized or setSegments
        // call.
        this.segments = bundle.getInt("segments", 5);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Written even before initialization, so clones always copy the current count.
        bundle.putInt("segments",segments );
    }
}
