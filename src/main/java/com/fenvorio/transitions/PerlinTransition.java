/*
 * Configures a transition program through three float uniforms, scale, smoothness and seed. Each
 * setter stores its value and uploads it. onInit resolves the three locations, and onInitialized
 * replays the stored fields. saveInstance writes all three values to a Bundle on every call, and
 * restoreInstance reads them back. cloneTransition copies them into a new instance on the same
 * Context by chaining the two.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class PerlinTransition extends GPUImageTransitionFilter {

    private final Context context;
    private int smoothnessLocation;
    private int scaleLocation;
    private int seedLocation;

    public PerlinTransition(Context context){
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.perlin));
        this.context = context;
    }

    /**
     * Like the other two setters, this one accepts any float without a range check.
     */
    public void setScale(float scale) {
        this.scale = scale;
        setFloat(scaleLocation, scale);
    }

    private float scale = 4f;

    public void setSmoothness(float smoothness) {
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, smoothness);
    }

    private float smoothness = 0.01f;

    public void setSeed(float seed) {
        this.seed = seed;
        setFloat(seedLocation, seed);
    }

    private float seed = 12.9898f;

    @Override
    public IGPUImageTransitionFilter cloneTransition(){
        Bundle bundle = new Bundle();
        saveInstance(bundle);
        GPUImageTransitionFilter transitionFilter =  new PerlinTransition(context);
        transitionFilter.restoreInstance(context, bundle);
        return transitionFilter;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public static final String BUNDLE_NAME = "PerlinTransition";

    @Override
    public void onInit(){
        super.onInit();

        // Must run after super.onInit() so that getProgram() refers to the linked program. Missing
        // names produce -1.
        this.scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
        this.smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
        this.seedLocation = GLES20.glGetUniformLocation(getProgram(), "seed");
    }

    @Override
    public void onInitialized(){
        super.onInitialized();
        // Field defaults are scale 4, smoothness 0.01 and seed 12.9898; restoreInstance uses
        // the same values as fallbacks.
        setScale(scale);
        setSmoothness(smoothness);
        setSeed(seed);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // The fields are overwritten here but not uploaded; onInitialized or an explicit setter
        // call pushes them to the program.
        this.scale = bundle.getFloat("scale", 4f);
        this.smoothness = bundle.getFloat("smoothness",0.01f );
        this.seed = bundle.getFloat("seed", 12.9898f);
    }

    @Override
    public void saveInstance(Bundle bundle){
        super.saveInstance(bundle);

        // Keys are written regardless of initialization, so a clone of an uninitialized filter
        // still copies all three values.
        bundle.putFloat("scale",scale );
        bundle.putFloat("smoothness",smoothness );
        bundle.putFloat("seed",seed );
    }
}
