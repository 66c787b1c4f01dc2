/*
 * Film burn transition: the shader body comes from a raw resource spliced into the base template,
 * and a single float uniform, Seed, is kept in a field, pushed to the program once it is
 * initialised, and carried through bundles so clones and restored instances start with the same
 * value.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class FilmBurnTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = "FilmBurnTransition";
    private final Context context;
    private int SeedLocation;
    private float Seed = 2.31f;

    public FilmBurnTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.film_burn));
        this.context = context;
    }

    @Override
    public void onInit() {
        super.onInit();
        SeedLocation = GLES20.glGetUniformLocation(getProgram(), "Seed");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Re-sends the field rather than the literal, so a value restored before initialisation
        // reaches the shader.
        setSeed(Seed);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        super.restoreInstance(context, savedInstanceState);
        Seed = savedInstanceState.getFloat("Seed", 2.31f);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("Seed", Seed);
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle b = new Bundle();
        this.saveInstance(b);
        // A fresh bundle round-trip copies the base progress, ratio and auto-progress values along
        // with Seed into a new instance built on the same context.
        final GPUImageTransitionFilter transition = new FilmBurnTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    public void setSeed(float seed) {
        this.Seed = seed;
        setFloat(SeedLocation, this.Seed);
    }

}
