/*
 * Hexagonalize transition with an int uniform, steps, and a float one, horizontalHexagons; both
 * are looked up in onInit, pushed in onInitialized, and saved and restored through a bundle so
 * clones match.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class HexagonalizeTransition extends GPUImageTransitionFilter{
    public static final String BUNDLE_NAME = "HexagonalizeTransition";
    private final Context context;

    private int stepsLocation;
    private int steps = 50;
    private int horizontalHexagonsLocation;
    private float horizontalHexagons = 20;

    public HexagonalizeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.hexagonalize));
        this.context = context;
    }

    @Override
    public void onInit() {
        super.onInit();
        stepsLocation = GLES20.glGetUniformLocation(getProgram(), "steps");
        horizontalHexagonsLocation = GLES20.glGetUniformLocation(getProgram(), "horizontalHexagons");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Field values are sent, so numbers restored before initialisation reach the program.
        setSteps(steps);
        setHorizontalHexagons(horizontalHexagons);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        super.restoreInstance(context, savedInstanceState);
        // Read with getInt to match the putInt in saveInstance; missing keys give 50 and 20, the
        // field defaults.
        steps = savedInstanceState.getInt("steps", 50);
        horizontalHexagons = savedInstanceState.getFloat("horizontalHexagons", 20f);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putInt("steps", steps);
        bundle.putFloat("horizontalHexagons",horizontalHexagons);
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle b = new Bundle();
        this.saveInstance(b);
        // The copy shares this context and gets steps, horizontalHexagons and the base progress
        // state from the bundle.
        final GPUImageTransitionFilter transition = new HexagonalizeTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Stores the value so onInitialized can resend it, then writes the float uniform.
     */
    public void setHorizontalHexagons(float horizontalHexagons) {
        this.horizontalHexagons = horizontalHexagons;
        setFloat(horizontalHexagonsLocation, this.horizontalHexagons);
    }

    /**
     * Sent with setInteger, matching the int field and the int bundle entry.
     */
    public void setSteps(int steps) {
        this.steps = steps;
        setInteger(stepsLocation, this.steps);
    }
}
