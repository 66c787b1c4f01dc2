/*
 * Kaleidoscope transition with three float uniforms, speed, angle and power, each held in a field
 * with a setter that also writes its location; onInit finds the locations, onInitialized pushes
 * the fields, and the bundle methods carry them to restored copies and clones.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class KaleidoscopeTransition extends GPUImageTransitionFilter{
    public static final String BUNDLE_NAME = "KaleidoscopeTransition";
    private final Context context;

    private int speedLocation;
    private float speed = 1.0f;
    private int angleLocation;
    private float angle = 1.0f;
    private int powerLocation;
    private float power = 1.5f;

    public KaleidoscopeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.kaleidoscope));
        this.context = context;
    }


    @Override
    public void onInit() {
        // Looked up after super.onInit, the same order the base class uses before its own lookups.
        super.onInit();
        speedLocation = GLES20.glGetUniformLocation(getProgram(), "speed");
        angleLocation = GLES20.glGetUniformLocation(getProgram(), "angle");
        powerLocation = GLES20.glGetUniformLocation(getProgram(), "power");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sending fields rather than literals lets restored values reach the shader.
        setSpeed(speed);
        setAngle(angle);
        setPower(power);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        super.restoreInstance(context, savedInstanceState);
        // Defaults match the field initial values, so a bundle without these keys restores the standard
        // values.
        speed = savedInstanceState.getFloat("speed", 1.0f);
        angle = savedInstanceState.getFloat("angle", 1.0f);
        power = savedInstanceState.getFloat("power", 1.5f);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        // Keys match those read in restoreInstance; a renamed key would make restore fall back to
        // 1.0, 1.0 or 1.5.
        bundle.putFloat("speed", speed);
        bundle.putFloat("angle",angle);
        bundle.putFloat("power", power);
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle b = new Bundle();
        this.saveInstance(b);
        // The copy shares the context and takes speed, angle, power and the base progress settings
        // from the bundle.
        final GPUImageTransitionFilter transition = new KaleidoscopeTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Each setter keeps the value for later saving and resending, then writes the float uniform.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        setFloat(angleLocation, this.angle);
    }

    public void setPower(float power) {
        this.power = power;
        setFloat(powerLocation, this.power);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        setFloat(speedLocation, this.speed);
    }
}
