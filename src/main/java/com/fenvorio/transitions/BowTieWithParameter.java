/*
 * Drives a GPU transition shader with two uniforms: a float adjust, default 0.5, and a reverse
 * flag. The flag is held as a boolean but reaches the shader as a float, since every upload goes
 * through setFloat. Locations come from onInit, and the values reach the shader in onInitialized
 * or on each setter call. Both fields round-trip through a Bundle, which cloneTransition uses to
 * copy them.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class BowTieWithParameter extends GPUImageTransitionFilter {
    public static final String BUNDLE_NAME = "BowTieWithParameter";
    private int adjustLocation;
    private float adjust = 0.5f;

    private int reverseLocation;
    /**
     * Kept as a Java boolean; only setReverse turns it into a number.
     */
    private boolean reverse = false;
    private final Context context;

    public BowTieWithParameter(Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.bow_tie_with_parameter));
        this.context = context;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final GPUImageTransitionFilter newTransition = new BowTieWithParameter(context);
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
        adjustLocation = GLES20.glGetUniformLocation(getProgram(), "adjust");
        reverseLocation = GLES20.glGetUniformLocation(getProgram(), "reverse");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Sends the current values: the defaults 0.5 and false, or whatever restoreInstance stored.
        setAdjust(adjust);
        setReverse(reverse);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);
        this.adjust = bundle.getFloat("adjust", 0.5f);
        // Absent keys restore the defaults 0.5 and false, so an empty bundle resets both fields
        // instead of keeping their earlier values.
        this.reverse = bundle.getBoolean("reverse", false);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("adjust", adjust);
        // The flag is saved as a boolean, not as the float sent to the shader, so restore reads it
        // back with getBoolean.
        bundle.putBoolean("reverse", reverse);
    }

    public void setAdjust(float adjust) {
        this.adjust = adjust;
        setFloat(adjustLocation, adjust);
    }

    public void setReverse(boolean reverse) {
        // The field is kept and the value is sent to reverseLocation.
        this.reverse = reverse;
        // true becomes 1.0 and false becomes 0.0.
        setFloat(reverseLocation, reverse ? 1.0f : 0.0f);
    }
}
