/*
 * Drives a zoom transition shader with one float uniform, looked up under the name zoom_quickness
 * while the Bundle key is zoomQuickness. The default of 0.8 is uploaded from onInit right after
 * its location is found. setZoomQuickness stores and uploads later changes, and the Bundle methods
 * persist the field so that cloneTransition can copy it.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class SimpleZoomTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = SimpleZoomTransition.class.getSimpleName();
    
    private final Context context;
    
    public SimpleZoomTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.simple_zoom));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new SimpleZoomTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    /* Uniform Variables */
    private float zoomQuickness = 0.8f;
    
    /* Uniform Locations */
    private int zoomQuicknessLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        // The shader name and the Bundle key differ in spelling, so a rename must keep this string
        // in line with the shader and zoomQuickness in line with both saveInstance and
        // restoreInstance.
        zoomQuicknessLocation = GLES20.glGetUniformLocation(getProgram(), "zoom_quickness");
        // Unlike the other transitions, the value is uploaded inside onInit, straight after the
        // location lookup.
        setZoomQuickness(zoomQuickness);
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
    }
    
    /**
     * Quickness of zooming
     */
    public void setZoomQuickness(final float zoomQuickness) {
        this.zoomQuickness = zoomQuickness;
        setFloat(zoomQuicknessLocation, this.zoomQuickness);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The fallback 0.8 matches the field default.
        zoomQuickness = bundle.getFloat("zoomQuickness", 0.8f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // Written unconditionally, even before initialization, unlike the vector-based
        // transitions.
        bundle.putFloat("zoomQuickness", zoomQuickness);
    }
}
