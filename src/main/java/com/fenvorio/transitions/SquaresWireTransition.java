/*
 * Runs a squares-wire transition shader with three uniforms: a float smoothness and two vec2
 * values, squares and direction. The fields have no defaults: smoothness starts at 0, both vectors
 * start as null, and onInitialized uploads nothing, so values reach the shader only through the
 * setters. The Bundle pair treats direction as the sign that a full set was saved and falls back
 * to 1.6 when smoothness is missing.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.filter.ResourceUtils;

import app.transition.res.TransitionResources;

public class SquaresWireTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = SquaresWireTransition.class.getSimpleName();
    
    private final Context context;
    
    public SquaresWireTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.squares_wire));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new SquaresWireTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    /* Uniform Variables */
    private float smoothness;
    private FloatVec2 squares;
    private FloatVec2 direction;
    
    /* Uniform Locations */
    private int squaresLocation;
    private int directionLocation;
    private int smoothnessLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        squaresLocation = GLES20.glGetUniformLocation(getProgram(), "squares");
        directionLocation = GLES20.glGetUniformLocation(getProgram(), "direction");
        smoothnessLocation = GLES20.glGetUniformLocation(getProgram(), "smoothness");
    }
    
    @Override
    public void onInitialized() {
        // Unlike the sibling classes, this pushes no stored values, so a restored or default state
        // is not uploaded by initialization.
        super.onInitialized();
    }
    
    /**
     * Direction of the wires
     */
    public void setDirection(final FloatVec2 direction) {
        // Stores the vector, then flattens it with toArray for the vec2 upload; a null argument is
        // stored first and then throws a NullPointerException at toArray.
        this.direction = direction;
        setFloatVec2(directionLocation, this.direction.toArray());
    }
    
    /**
     * Smoothness of the wires
     */
    public void setSmoothness(final float smoothness) {
        this.smoothness = smoothness;
        setFloat(smoothnessLocation, this.smoothness);
    }
    
    /**
     * Number of squares in rows and columns
     */
    public void setSquares(final FloatVec2 squares) {
        this.squares = squares;
        setFloatVec2(squaresLocation, this.squares.toArray());
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        final float[] farray = bundle.getFloatArray("direction");
        if (farray != null) {
            direction = new FloatVec2(farray);
            smoothness = bundle.getFloat("smoothness", 1.6f);
            // squares is read without a null check and relies on saveInstance writing it in the
            // same block as direction.
            squares = new FloatVec2(bundle.getFloatArray("squares"));
        }
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // Writes only after initialization. The vectors have no defaults, so they are written
        // only once both have been set.
        if (isInitialized()) {
            bundle.putFloat("smoothness", smoothness);
            // A zero smoothness is still written when the vectors are unset, but restoreInstance
            // ignores it because no direction key is present.
            if (squares != null && direction != null) {
                bundle.putFloatArray("squares", squares.toArray());
                bundle.putFloatArray("direction", direction.toArray());
            }
        }
    }
}
