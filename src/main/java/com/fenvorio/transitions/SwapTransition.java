/*
 * Builds a GPU transition from a shader read out of a raw resource and drives three float
 * uniforms: reflection, perspective and depth. The values live in Java fields, so they can be held
 * before the GL program exists. onInit looks up the uniform locations, onInitialized pushes the
 * fields, and each setter updates both the field and its uniform. saveInstance and restoreInstance
 * carry the three floats through a Bundle, and cloneTransition uses that pair to copy the settings
 * into a new instance.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import app.filter.ResourceUtils;

import com.core.gpu.IGPUImageTransitionFilter;

import app.transition.res.TransitionResources;

public class SwapTransition extends GPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "SwapTransition";

    /**
     * Kept so cloneTransition can build a new instance with the same Context and pass it to
     * restoreInstance.
     */
    private final Context context;

    private int reflectionLocation;
    private int perspectiveLocation;
    private int depthLocation;

    /**
     * These defaults hold until a setter or restoreInstance replaces them.
     */
    private float reflection = 0.4f;
    private float perspective = 0.2f;
    private float depth = 3.0f;

    public SwapTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.swap));
        this.context = context;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        // State is copied through a Bundle. The new instance reads the shader resource again and
        // gets the saved floats as fields, which reach its uniforms only when its own
        // onInitialized runs.
        final Bundle bundle = new Bundle();
        saveInstance(bundle);
        final SwapTransition transition = new SwapTransition(context);
        transition.restoreInstance(context, bundle);
        return transition;
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups follow super.onInit() because they query getProgram(). A name the shader
        // does not use as an active uniform gives -1 from glGetUniformLocation.
        reflectionLocation = GLES20.glGetUniformLocation(getProgram(), "reflection");
        perspectiveLocation = GLES20.glGetUniformLocation(getProgram(), "perspective");
        depthLocation = GLES20.glGetUniformLocation(getProgram(), "depth");
    }

    @Override
    public void onInitialized() {
        // Current values, defaults or restored before initialization, are pushed here.
        super.onInitialized();
        setReflection(reflection);
        setPerspective(perspective);
        setDepth(depth);
    }

    @Override
    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Fallbacks match the field defaults, so a bundle without these keys gives the
        // same look as a fresh instance.
        reflection = bundle.getFloat("reflection", 0.4f);
        perspective = bundle.getFloat("perspective", 0.2f);
        depth = bundle.getFloat("depth", 3.0f);
    }

    @Override
    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        // These keys match those read in restoreInstance; renaming one side makes restore fall
        // back to the default for that value.
        bundle.putFloat("reflection", reflection);
        bundle.putFloat("perspective", perspective);
        bundle.putFloat("depth", depth);
    }

    public void setDepth(final float depth) {
        this.depth = depth;
        setFloat(depthLocation, depth);
    }

    public void setPerspective(final float perspective) {
        this.perspective = perspective;
        setFloat(perspectiveLocation, perspective);
    }

    public void setReflection(final float reflection) {
        this.reflection = reflection;
        setFloat(reflectionLocation, reflection);
    }

}
