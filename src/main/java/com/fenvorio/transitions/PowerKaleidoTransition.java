/*
 * Wraps a GPU transition shader loaded from a raw resource and exposes its three float uniforms:
 * scale, z and speed. Each value lives in a Java field. onInit looks up the uniform locations in
 * the linked program, and onInitialized then pushes the fields through the setters. saveInstance
 * and restoreInstance copy the fields to and from a Bundle under keys equal to the uniform names,
 * and cloneTransition chains the two to build an equal copy that shares the same Context.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class PowerKaleidoTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = PowerKaleidoTransition.class.getSimpleName();
    
    private final Context context;
    
    public PowerKaleidoTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.power_kaleido));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // restoreInstance assigns the fields without calling the setters, so the copy's values
        // reach the GPU only when its own onInitialized runs or a setter is called.
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new PowerKaleidoTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    /**
     * Each float mirrors a uniform value so that saveInstance and cloning see the latest setting;
     * each int holds that uniform's location in the linked program.
     */
    private float scale = 2.0f;
    private int scaleLocation;
    
    private float speed = 5.0f;
    private int speedLocation;
    
    private float z = 1.5f;
    private int zLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        scaleLocation = GLES20.glGetUniformLocation(getProgram(), "scale");
        zLocation = GLES20.glGetUniformLocation(getProgram(), "z");
        speedLocation = GLES20.glGetUniformLocation(getProgram(), "speed");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        // Values are pushed only after initialization, since the uniform locations exist only
        // once onInit has run.
        setScale(scale);
        setZ(z);
        setSpeed(speed);
    }
    
    /**
     * Sets the "scale" uniform. (default: 2.0)
     */
    public void setScale(final float scale) {
        this.scale = scale;
        setFloat(scaleLocation, this.scale);
    }
    
    /**
     * Sets the "z" uniform. (default: 1.5)
     */
    public void setZ(final float z) {
        this.z = z;
        setFloat(zLocation, this.z);
    }
    
    /**
     * Sets the "speed" uniform. (default: 5.0)
     */
    public void setSpeed(final float speed) {
        this.speed = speed;
        setFloat(speedLocation, this.speed);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The fallbacks match the field defaults, so a Bundle without these keys
        // restores the defaults.
        scale = bundle.getFloat("scale", 2.0f);
        speed = bundle.getFloat("speed", 5.0f);
        z = bundle.getFloat("z", 1.5f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("scale", scale);
        bundle.putFloat("z", z);
        bundle.putFloat("speed", speed);
    }
}
