/*
 * Feeds a ripple transition shader two float uniforms, amplitude and speed, which default to 100
 * and 50. Locations come from the linked program in onInit, and values are pushed in onInitialized
 * and again by each setter. The fields are mirrored into a Bundle under the uniform names so that
 * cloneTransition can rebuild an equal copy through saveInstance and restoreInstance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class RippleTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = RippleTransition.class.getSimpleName();
    
    private final Context context;
    
    public RippleTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.ripple));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // restoreInstance assigns the fields directly without calling the setters, so the copy's
        // values reach the GPU only through its onInitialized or a later setter call.
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new RippleTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    private float amplitude = 100.0f;
    private float speed = 50.0f;
    
    private int amplitudeLocation;
    private int speedLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        // Lookup order does not matter; each location is stored in its own field and used only by
        // its setter.
        speedLocation = GLES20.glGetUniformLocation(getProgram(), "speed");
        amplitudeLocation = GLES20.glGetUniformLocation(getProgram(), "amplitude");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        setAmplitude(amplitude);
        setSpeed(speed);
    }
    
    /**
     * Amplitude of the ripple. (default: 100.0)
     */
    public void setAmplitude(final float amplitude) {
        this.amplitude = amplitude;
        setFloat(amplitudeLocation, this.amplitude);
    }
    
    /**
     * Speed of the ripple. (default: 50.0)
     */
    public void setSpeed(final float speed) {
        this.speed = speed;
        setFloat(speedLocation, this.speed);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The fallbacks equal the field defaults, so a missing key restores the default.
        amplitude = bundle.getFloat("amplitude", 100.0f);
        speed = bundle.getFloat("speed", 50.0f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("speed", speed);
        bundle.putFloat("amplitude", amplitude);
    }
}
