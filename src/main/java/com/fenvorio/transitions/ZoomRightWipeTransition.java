/*
 * Transition using a raw-resource shader with one float uniform for the zoom quickness. onInit
 * resolves the uniform location, onInitialized sends the field value, and setZoomQuickness updates
 * field and uniform together. The Bundle key "zoomQuickness" and the uniform name "zoom_quickness"
 * differ, so each must be changed in its own place.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class ZoomRightWipeTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "ZoomRightWipeTransition";

    private final Context context;

    /**
     * Assigned in onInit; it holds the int default until then.
     */
    private int zoomQuicknessLocation;

    private float zoomQuickness = 0.8f;

    public ZoomRightWipeTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.zoom_rigth_wipe));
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
        // The copy keeps the saved value as a field, which reaches its shader when the copy's
        // onInitialized runs.
        final ZoomRightWipeTransition transition = new ZoomRightWipeTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Runs after super.onInit() because it uses getProgram(); an unmatched name gives -1.
        zoomQuicknessLocation = GLES20.glGetUniformLocation(getProgram(), "zoom_quickness");
    }

    @Override
    public void onInitialized() {
        // Applies the current value: the default 0.8 or any value restored before initialization.
        super.onInitialized();
        setZoomQuickness(zoomQuickness);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallback 0.8 matches the field default.
        zoomQuickness = bundle.getFloat("zoomQuickness", 0.8f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // This key pairs with restoreInstance; a mismatch makes restore fall back to 0.8.
        bundle.putFloat("zoomQuickness", zoomQuickness);
    }

    public void setZoomQuickness(final float zoomQuickness) {
        this.zoomQuickness = zoomQuickness;
        setFloat(zoomQuicknessLocation, zoomQuickness);
    }

}
