/*
 * Sets up a GPU transition whose shader takes one float uniform, startingAngle, which defaults to
 * 90. The constructor loads the shader source, onInit looks up the uniform in the linked program,
 * and onInitialized sends the held angle. saveInstance and restoreInstance carry the angle through
 * a Bundle, and cloneTransition uses the pair to copy it into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class AngularTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "AngularTransition";
    /**
     * Holds the uniform handle found in onInit; until then it keeps the Java default 0.
     */
    private int startingAngleLocation;
    private float startingAngle = 90.0f;
    private final Context context;

    public AngularTransition(Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.angular));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        // The copy gets the same Context and then the saved angle, so it starts from this filter's
        // value rather than 90.
        final GPUImageTransitionFilter newTransition = new AngularTransition(context);
        newTransition.restoreInstance(context, bundle);

        return newTransition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void onInit() {
        super.onInit();
        startingAngleLocation = GLES20.glGetUniformLocation(getProgram(), "startingAngle");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the current value, the default 90 or one restored earlier, to the shader.
        setStartingAngle(startingAngle);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        // A bundle without the key resets the angle to 90, the same value the field starts with.
        this.startingAngle  = bundle.getFloat("startingAngle", 90.0f);

    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("startingAngle", startingAngle);
    }


    public void setStartingAngle(float startingAngle) {
        this.startingAngle = startingAngle;
        setFloat(startingAngleLocation, startingAngle);
    }
}
