/*
 * Configures a GPU transition program through three vector uniforms: two 2-component bounds
 * starting at (0,0) and (1,1), and a 4-component value starting at (0,0,0,1). onInit looks up the
 * uniform locations in the linked program, and onInitialized pushes the current field values
 * through the setters. Each setter both records its value and uploads it. saveInstance and
 * restoreInstance carry the three vectors through a Bundle, and cloneTransition chains the two to
 * copy that state into a new instance on the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;
import vector.FloatVec4;

import app.transition.res.TransitionResources;

import app.filter.ResourceUtils;

public class LeftRightTransition extends GPUImageTransitionFilter {

    /**
     * Kept so that cloneTransition can construct the copy with the same Context this instance was
     * built with.
     */
    private final Context context;
    private int boundMinLocation;
    private int boundMaxLocation;
    private int blackLocation;

    public LeftRightTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.left_right));
        this.context = context;
    }

    /**
     * Stores the vector so saveInstance can write it, then uploads it to boundMinLocation. That
     * location only holds a real uniform once onInit has looked it up.
     */
    public void setBoundMin(FloatVec2 boundMin){
        this.boundMin = boundMin;
        setFloatVec2(boundMinLocation, boundMin.toArray());
    }

    private FloatVec2 boundMin = new FloatVec2(0.0f, 0.0f);
    public void setBoundMax(FloatVec2 boundMax) {
        this.boundMax = boundMax;
        setFloatVec2(boundMaxLocation, boundMax.toArray());
    }

    private FloatVec2 boundMax = new FloatVec2(1.0f, 1.0f);
    public void setBlack(FloatVec4 black) {
        this.black = black;
        setFloatVec4(blackLocation, black.toArray());
    }

    private FloatVec4 black = new FloatVec4(0.0f, 0.0f, 0.0f, 1.0f);

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new LeftRightTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "LeftRightTransition";

    @Override
    public void onInit(){
        super.onInit();

        // Lookups go through getProgram(), so they must come after super.onInit(). GL returns -1
        // for a name that is not an active uniform in the linked program.
        this.blackLocation = GLES20.glGetUniformLocation(getProgram(), "black");
        this.boundMaxLocation = GLES20.glGetUniformLocation(getProgram(), "boundMax");
        this.boundMinLocation = GLES20.glGetUniformLocation(getProgram(), "boundMin");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Replays the stored fields. Values that were restored or set before initialization reach
        // the program only at this point.
        setBlack(black);
        setBoundMin(boundMin);
        setBoundMax(boundMax);
    }


    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        float[] arr = bundle.getFloatArray("boundMin");
        // Only the presence of "boundMin" is tested. The other two keys are read as a group,
        // matching saveInstance, which writes all three keys or none.
        if(arr != null)
        {
            this.boundMin = new FloatVec2(arr);
            this.boundMax = new FloatVec2(bundle.getFloatArray("boundMax"));
            this.black =  new FloatVec4(bundle.getFloatArray("black"));
        }
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Before initialization nothing is written, and restoreInstance finds no "boundMin".
        if(isInitialized())
        {
            bundle.putFloatArray("black", black.toArray());
            bundle.putFloatArray("boundMin", boundMin.toArray());
            bundle.putFloatArray("boundMax", boundMax.toArray());
        }
    }

}
