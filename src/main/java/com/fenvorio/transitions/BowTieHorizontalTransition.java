/*
 * Runs a GPU transition whose shader takes five vec2 uniforms, four corner points and a center.
 * onInit resolves each uniform location, and onInitialized sends every point through its setter.
 * Each setter both stores its vector and uploads it. The points travel through a Bundle as float
 * arrays under camelCase keys, which cloneTransition uses to copy them into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;

import app.transition.res.TransitionResources;

public class BowTieHorizontalTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "BowTieHorizontalTransition";

    private int bottomLeftLocation;
    /**
     * The defaults lie on a unit square: the top entries have y 0, the bottom entries y 1, the
     * left ones x 0, the right ones x 1, and center sits at (0.5, 0.5).
     */
    private FloatVec2 bottomLeft = new FloatVec2(0.0f, 1.0f);
    private int bottomRightLocation;
    private FloatVec2 bottomRight = new FloatVec2(1.0f, 1.0f);
    private int topLeftLocation;
    private FloatVec2 topLeft = new FloatVec2(0.0f, 0.0f);
    private int topRightLocation;
    private FloatVec2 topRight = new FloatVec2(1.0f, 0.0f);
    private int centerLocation;
    private FloatVec2 center = new FloatVec2(0.5f, 0.5f);
    private final Context context;

    public BowTieHorizontalTransition(Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.bow_tie_horizontal));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter newTransition = new BowTieHorizontalTransition(context);
        // If this filter was not yet initialized, saveInstance wrote no points, so the copy keeps
        // its own default points.
        newTransition.restoreInstance(context, bundle);

        return newTransition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Each name looked up here must match a uniform in the shader; GL returns location -1 for
        // a name the program lacks.
        bottomLeftLocation = GLES20.glGetUniformLocation(getProgram(), "bottom_left");
        bottomRightLocation = GLES20.glGetUniformLocation(getProgram(), "bottom_right");
        topLeftLocation = GLES20.glGetUniformLocation(getProgram(), "top_left");
        topRightLocation = GLES20.glGetUniformLocation(getProgram(), "top_right");
        centerLocation = GLES20.glGetUniformLocation(getProgram(), "center");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        setBottomLeft(bottomLeft);
        setBottomRight(bottomRight);
        setTopLeft(topLeft);
        setTopRight(topRight);
        setCenter(center);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        // Each point is restored on its own; a missing key keeps the current field.
        final float [] bottomLeft = bundle.getFloatArray("bottomLeft");
        if (bottomLeft != null) {
            this.bottomLeft = new FloatVec2(bottomLeft);
        }

        final float[] bottomRight = bundle.getFloatArray("bottomRight");
        if (bottomRight != null) {
            this.bottomRight = new FloatVec2(bottomRight);
        }

        final float[] topLeft = bundle.getFloatArray("topLeft");
        if (topLeft != null) {
            this.topLeft = new FloatVec2(topLeft);
        }

        final float[] topRight = bundle.getFloatArray("topRight");
        if (topRight != null) {
            this.topRight = new FloatVec2(topRight);
        }

        final float[] center = bundle.getFloatArray("center");
        if (center != null) {
            this.center = new FloatVec2(center);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        // Points are written only after initialization; before it, even points changed through the
        // setters are left out of the bundle.
        if (isInitialized()) {
            // Each array is what restoreInstance later hands back to the FloatVec2 constructor.
            bundle.putFloatArray("bottomLeft", bottomLeft.toArray());
            bundle.putFloatArray("bottomRight", bottomRight.toArray());
            bundle.putFloatArray("topLeft", topLeft.toArray());
            bundle.putFloatArray("topRight", topRight.toArray());
            bundle.putFloatArray("center", center.toArray());
        }
    }

    /**
     * Each setter replaces the stored vector by reference and uploads it at once; a null argument
     * fails at toArray.
     */
    public void setBottomLeft(FloatVec2 bottomLeft) {
        this.bottomLeft = bottomLeft;
        setFloatVec2(bottomLeftLocation, bottomLeft.toArray());
    }

    public void setBottomRight(FloatVec2 bottomRight) {
        this.bottomRight = bottomRight;
        setFloatVec2(bottomRightLocation, bottomRight.toArray());
    }

    public void setCenter(FloatVec2 center) {
        this.center = center;
        setFloatVec2(centerLocation, center.toArray());
    }

    public void setTopLeft(FloatVec2 topLeft) {
        this.topLeft = topLeft;
        setFloatVec2(topLeftLocation, topLeft.toArray());
    }

    public void setTopRight(FloatVec2 topRight) {
        this.topRight = topRight;
        setFloatVec2(topRightLocation, topRight.toArray());
    }
}
