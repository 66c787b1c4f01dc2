/*
 * Feeds a squeeze transition shader one float uniform for colour separation, with a default of
 * 0.04. onInit finds its location and onInitialized uploads the field. The setter stores and
 * re-uploads later values, and the Bundle methods persist it so that cloneTransition can copy it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class SqueezeTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = SqueezeTransition.class.getSimpleName();
    
    private final Context context;
    
    public SqueezeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.squeeze));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new SqueezeTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    private float colorSeparation = 0.04f;
    private int colorSeperationLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        // The uniform name and the Bundle key are both spelled colorSeperation, unlike the field
        // and setter. The lookup string is matched exactly against the shader's uniform names, and
        // an unknown name gives location -1.
        colorSeperationLocation = GLES20.glGetUniformLocation(getProgram(), "colorSeperation");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        setColorSeparation(colorSeparation);
    }
    
    /**
     * Sets the color separation uniform. (default: 0.04)
     */
    public void setColorSeparation(final float colorSeparation) {
        this.colorSeparation = colorSeparation;
        setFloat(colorSeperationLocation, this.colorSeparation);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // A missing key falls back to 0.04, the field default, so a Bundle without it restores the
        // default.
        colorSeparation = bundle.getFloat("colorSeperation", 0.04f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("colorSeperation", colorSeparation);
    }
}
