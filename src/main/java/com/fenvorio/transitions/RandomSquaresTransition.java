/*
 * Runs a random-squares transition shader with two uniforms: a float smoothness and a
 * two-component size that gives the grid. onInit resolves their locations and onInitialized
 * uploads the stored fields. saveInstance writes both only once the filter is initialized, and
 * restoreInstance reads smoothness only when a size array is present, so a Bundle from an
 * uninitialized instance leaves both fields at their current values.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.filter.ResourceUtils;

import app.transition.res.TransitionResources;

public class RandomSquaresTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RandomSquaresTransition.class.getSimpleName();
    
    private final Context context;
    
    public RandomSquaresTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.random_squares));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RandomSquaresTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    private float smoothness = 0.5f;
    /**
     * 10 by 10 until setSize runs or restoreInstance finds a "size" array.
     */
    private FloatVec2 size = new FloatVec2(10, 10);
    
    private int smoothnessLocation;
    private int sizeLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
        sizeLocation = GLES20.glGetUniformLocation(getProgram(), "size");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        setSmoothness(smoothness);
        setSize(size);
    }
    
    /**
     * Square smooth width for transition. (default: 0.5)
     */
    public void setSmoothness(final float smoothness) {
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, this.smoothness);
    }
    
    /**
     * Number of column/rows. (default: [10, 10])
     */
    public void setSize(final FloatVec2 size) {
        this.size = size;
        // The vector is flattened with toArray for the vec2 upload; a null argument is stored
        // first and then throws a NullPointerException at toArray.
        setFloatVec2(sizeLocation, this.size.toArray());
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The size array doubles as a marker that saveInstance ran on an initialized instance,
        // since both keys are written together.
        final float[] farray = bundle.getFloatArray("size");
        if (farray != null) {
            size = new FloatVec2(farray);
            // This fallback is 1.0, but the field default is 0.5, so a Bundle without the key gives
            // a different smoothness.
            smoothness = bundle.getFloat("smoothness", 1.0f);
        }
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // Before initialization this class writes nothing, so a clone of an uninitialized instance
        // keeps the defaults.
        if (isInitialized()) {
            bundle.putFloat("smoothness", smoothness);
            bundle.putFloatArray("size", size.toArray());
        }
    }
}
