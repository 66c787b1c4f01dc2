/*
 * Transition with a raw-resource shader and two float uniforms, amplitude and speed. onInit looks
 * up both locations and onInitialized sends the field values. Each setter updates its field and
 * uniform together, so later changes take effect at once. The two floats are written to and read
 * from a Bundle under their own names, and cloneTransition uses that round trip to copy them into
 * a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class WaterDropTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "WaterDropTransition";

    /**
     * Needed by cloneTransition to construct the copy.
     */
    private final Context context;

    private int amplitudeLocation;
    private int speedLocation;

    private float amplitude = 30f;
    private float speed = 30f;

    public WaterDropTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.water_drop));
        this.context = context;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        // The new instance holds the copied floats as fields until its own onInitialized sends
        // them to the shader.
        final WaterDropTransition transition = new WaterDropTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Both lookups need getProgram(), so they follow super.onInit(); a name absent from the
        // shader yields -1.
        amplitudeLocation = GLES20.glGetUniformLocation(getProgram(), "amplitude");
        speedLocation = GLES20.glGetUniformLocation(getProgram(), "speed");
    }

    @Override
    public void onInitialized() {
        // Both defaults are 30; values restored before initialization are kept.
        super.onInitialized();
        setAmplitude(amplitude);
        setSpeed(speed);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallbacks equal the field defaults, so a bundle without these keys acts like a
        // fresh instance.
        amplitude = bundle.getFloat("amplitude", 30f);
        speed = bundle.getFloat("speed", 30f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // These are the same keys restoreInstance reads, so the two methods must stay in step.
        bundle.putFloat("amplitude", amplitude);
        bundle.putFloat("speed", speed);
    }

    public void setAmplitude(final float amplitude) {
        this.amplitude = amplitude;
        setFloat(amplitudeLocation, amplitude);
    }

    public void setSpeed(final float speed) {
        this.speed = speed;
        setFloat(speedLocation, speed);
    }

}
