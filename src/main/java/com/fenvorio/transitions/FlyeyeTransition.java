/*
 * Fly-eye transition with three float uniforms, size, zoom and colour separation, each mirrored in
 * a field with its own setter; onInit looks up their locations, onInitialized pushes the fields to
 * the program, and saveInstance and restoreInstance carry them through a bundle, which
 * cloneTransition uses to build a copy.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class FlyeyeTransition extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = "FlyeyeTransition";
    private final Context context;
    private int sizeLocation;
    private float size = 0.04f;
    private int zoomLocation;
    private float zoom = 50f;
    private int colorSeperationLocation;
    private float colorSeparation = 0.3f;

    public FlyeyeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.flyeye));
        this.context = context;
    }

    @Override
    public void onInit() {
        super.onInit();
        sizeLocation = GLES20.glGetUniformLocation(getProgram(), "size");
        zoomLocation = GLES20.glGetUniformLocation(getProgram(), "zoom");
        colorSeperationLocation = GLES20.glGetUniformLocation(getProgram(), "colorSeperation");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Field values, not literals, are sent, so values restored before initialisation reach the
        // shader.
        setSize(size);
        setZoom(zoom);
        setColorSeparation(colorSeparation);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        super.restoreInstance(context, savedInstanceState);
        size = savedInstanceState.getFloat("size", 0.04f);
        zoom = savedInstanceState.getFloat("zoom", 50f);
        // Defaults equal the field defaults, so a bundle without these keys still gives the
        // stock look.
        colorSeparation = savedInstanceState.getFloat("colorSeperation", 0.3f);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("size", size);
        bundle.putFloat("zoom", zoom);
        // This key uses the colorSeperation spelling, as restoreInstance does; changing one
        // without the other makes restore fall back to 0.3.
        bundle.putFloat("colorSeperation", colorSeparation);
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle b = new Bundle();
        this.saveInstance(b);
        // Cloning saves into a new bundle and restores it into a fresh instance on the same
        // context, so the copy takes this one's size, zoom, separation and base progress settings.
        final GPUImageTransitionFilter transition = new FlyeyeTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Each setter stores the value first so it survives until onInitialized re-sends it, then
     * writes it to its uniform location.
     */
    public void setColorSeparation(float colorSeparation) {
        this.colorSeparation = colorSeparation;
        setFloat(colorSeperationLocation, this.colorSeparation);
    }

    public void setSize(float size) {
        this.size = size;
        setFloat(sizeLocation, this.size);
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        setFloat(zoomLocation, this.zoom);
    }
}
