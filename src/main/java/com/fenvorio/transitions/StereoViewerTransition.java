/*
 * Drives a stereo-viewer transition shader with two float uniforms, zoom and cornerRadius, which
 * default to 0.88 and 0.22. onInit resolves their locations from the linked program, and
 * onInitialized uploads the stored values through the setters. Each setter keeps its field current
 * so that saveInstance can write it. restoreInstance sets the fields directly, so a restored
 * instance uploads them when it is initialized.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class StereoViewerTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = StereoViewerTransition.class.getSimpleName();
    
    private final Context context;
    
    public StereoViewerTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.stereo_viewer));
        this.context = context;
    }
    
    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter transition = new StereoViewerTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }
    
    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }
    
    /**
     * The defaults are set here and again as the getFloat fallbacks in restoreInstance; changing
     * one without the other makes a Bundle that lacks the key restore a different value.
     */
    private float zoom = 0.88f;
    private float cornerRadius = 0.22f;
    
    private int zoomLocation;
    private int cornerRadiusLocation;
    
    @Override
    public void onInit() {
        super.onInit();
        zoomLocation = GLES20.glGetUniformLocation(getProgram(), "zoom");
        cornerRadiusLocation = GLES20.glGetUniformLocation(getProgram(), "cornerRadius");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        // Both setters run here because, before onInit, their location fields still hold 0 rather
        // than real uniform locations.
        setZoom(zoom);
        setCornerRadius(cornerRadius);
    }
    
    /**
     * Set the zoom factor. (default: 0.88)
     */
    public void setZoom(final float zoom) {
        this.zoom = zoom;
        setFloat(zoomLocation, this.zoom);
    }
    
    /**
     * Set the corner radius. (default: 0.22)
     */
    public void setCornerRadius(final float cornerRadius) {
        this.cornerRadius = cornerRadius;
        setFloat(cornerRadiusLocation, this.cornerRadius);
    }
    
    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // The fallbacks equal the field defaults, so a Bundle without these keys restores
        // the defaults.
        zoom = bundle.getFloat("zoom", 0.88f);
        cornerRadius = bundle.getFloat("cornerRadius", 0.22f);
    }
    
    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // Written unconditionally, so even an uninitialized instance passes its current values on
        // to a clone.
        bundle.putFloat("zoom", zoom);
        bundle.putFloat("cornerRadius", cornerRadius);
    }
}
