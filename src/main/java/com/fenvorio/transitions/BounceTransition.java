/*
 * Drives a GPU transition whose shader takes three uniforms: a shadow colour as four floats, a
 * shadow height, and a bounce count sent as a float. The values are held in fields so that they
 * are still there once the program exists. onInit resolves the uniform locations, and
 * onInitialized sends all three through the setters. saveInstance and restoreInstance store the
 * values under Bundle keys, and cloneTransition chains the two to copy the settings into a new
 * instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec4;

import app.transition.res.TransitionResources;

public class BounceTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = "BounceTransition";
    private int shadowColourLocation;
    private FloatVec4 shadowColour = new FloatVec4(0.0f, 0.0f, 0.0f, 0.6f);

    private int shadowHeightLocation;
    private float shadowHeight = 0.075f;

    private int bouncesLocation;
    /**
     * Kept as a float because it is sent with setFloat, like the other scalars.
     */
    private float bounces = 3f;
    private final Context context;

    public BounceTransition(Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.bounce));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        // Restore only sets fields on the fresh object; the copied values reach its shader when
        // its onInitialized runs.
        final GPUImageTransitionFilter newTransition = new BounceTransition(context);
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
        // The shader's uniform names use snake_case and the Bundle keys use camelCase; the two
        // sets of names are independent.
        shadowColourLocation = GLES20.glGetUniformLocation(getProgram(), "shadow_colour");
        shadowHeightLocation = GLES20.glGetUniformLocation(getProgram(), "shadow_height");
        bouncesLocation = GLES20.glGetUniformLocation(getProgram(), "bounces");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Defaults are black at 0.6 alpha, height 0.075 and 3 bounces; restored values are kept.
        setShadowColour(shadowColour);
        setShadowHeight(shadowHeight);
        setBounces(bounces);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Missing scalar keys fall back to the same values the fields start with, overwriting any
        // earlier ones.
        this.bounces = bundle.getFloat("bounces", 3f);
        this.shadowHeight = bundle.getFloat("shadowHeight", 0.075f);

        // An absent array leaves the current colour in place instead of failing.
        final float [] shadowColour = bundle.getFloatArray("shadowColour");
        if (shadowColour != null) {
            this.shadowColour = new FloatVec4(shadowColour);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("bounces", bounces);
        bundle.putFloat("shadowHeight", shadowHeight);

        // The key is written only when there is a value.
        if (shadowColour != null) {
            bundle.putFloatArray("shadowColour", shadowColour.toArray());
        }
    }

    public void setBounces(float bounces) {
        this.bounces = bounces;
        setFloat(bouncesLocation, bounces);
    }

    /**
     * Keeps the given reference and sends its four components; a null argument fails at toArray.
     */
    public void setShadowColour(FloatVec4 shadowColour) {
        this.shadowColour = shadowColour;
        setFloatVec4(shadowColourLocation, shadowColour.toArray());
    }

    public void setShadowHeight(float shadowHeight) {
        this.shadowHeight = shadowHeight;
        setFloat(shadowHeightLocation, shadowHeight);
    }
}
