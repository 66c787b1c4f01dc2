/*
 * Grid-flip transition driven by five uniforms: a two-component size, pause, dividerWidth, a
 * four-component bgcolor and randomness, each kept in a field with a setter that also writes the
 * uniform. onInit looks up the locations, onInitialized pushes the fields, and the bundle methods
 * copy them for cloneTransition, but only once the filter is initialised.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;

import vector.FloatVec2;
import vector.FloatVec4;

import app.filter.ResourceUtils;
import app.transition.res.TransitionResources;

public class GridFlipTransition extends GPUImageTransitionFilter{
    public static final String BUNDLE_NAME = "GridFlipTransition";
    private final Context context;

    private int sizeLocation;
    /**
     * Sent as a vec2 from toFloatArray; it starts at 4 by 4.
     */
    private FloatVec2 size = new FloatVec2(4,4);

    private int pauseLocation;
    private float pause = 0.1f;

    private int dividerWidthLocation;
    private float dividerWidth = 0.05f;

    private int bgcolorLocation;
    /**
     * Four floats, 0, 0, 0, 1, sent as a vec4 by setBgcolor.
     */
    private FloatVec4 bgcolor = new FloatVec4(0f,0f,0f,1f);

    private int randomnessLocation;
    private float randomness = 0.1f;

    public GridFlipTransition(final Context context) {
        super(ResourceUtils.readRawResourceAsString(context, TransitionResources.grid_flip));
        this.context = context;
    }

    @Override
    public void onInit() {
        super.onInit();
        sizeLocation = GLES20.glGetUniformLocation(getProgram(), "size");
        pauseLocation = GLES20.glGetUniformLocation(getProgram(), "pause");
        dividerWidthLocation = GLES20.glGetUniformLocation(getProgram(), "dividerWidth");
        bgcolorLocation = GLES20.glGetUniformLocation(getProgram(), "bgcolor");
        randomnessLocation = GLES20.glGetUniformLocation(getProgram(), "randomness");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Fields are sent instead of literals, so values restored before initialisation take
        // effect.
        setSize(size);
        setPause(pause);
        setDividerWidth(dividerWidth);
        setBgcolor(bgcolor);
        setRandomness(randomness);
    }

    @Override
    public void restoreInstance(Context context, Bundle savedInstanceState) {
        super.restoreInstance(context, savedInstanceState);
        float[] s = savedInstanceState.getFloatArray("size");
        // The "size" key serves as the marker that the grid values were saved; without it the
        // fields keep their current values.
        if(s != null){
            size = new FloatVec2(s);
            // Once size is present the other four are read too; the scalars fall back to the field
            // defaults, while bgcolor has no fallback and needs its own key.
            pause = savedInstanceState.getFloat("pause",0.1f);
            dividerWidth = savedInstanceState.getFloat("dividerWidth",0.05f);
            bgcolor = new FloatVec4(savedInstanceState.getFloatArray("bgcolor"));
            randomness = savedInstanceState.getFloat("randomness",0.1f);
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);
        // Before initialisation no grid keys are written, so a clone made then starts from the
        // class defaults rather than the values this instance holds.
        if (isInitialized()) {
            bundle.putFloatArray("size", size.toFloatArray());
            bundle.putFloat("pause", pause);
            bundle.putFloat("dividerWidth", dividerWidth);
            bundle.putFloatArray("bgcolor", bgcolor.toFloatArray());
            bundle.putFloat("randomness", randomness);
        }
    }

    @Override
    public IGPUImageTransitionFilter cloneTransition() {
        final Bundle b = new Bundle();
        this.saveInstance(b);
        // Built on the same context and filled from the bundle just written, so it copies the grid
        // values only when this filter was initialised.
        final GPUImageTransitionFilter transition = new GridFlipTransition(context);
        transition.restoreInstance(context, b);
        return transition;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Stores the vector object itself and writes its array form to the vec4 uniform; the other
     * setters follow the same store-then-write order.
     */
    public void setBgcolor(FloatVec4 bgcolor) {
        this.bgcolor = bgcolor;
        setFloatVec4(bgcolorLocation, this.bgcolor.toFloatArray());
    }

    public void setPause(float pause) {
        this.pause = pause;
        setFloat(pauseLocation, this.pause);
    }

    public void setRandomness(float randomness) {
        this.randomness = randomness;
        setFloat(randomnessLocation, this.randomness);
    }

    public void setSize(FloatVec2 size) {
        this.size = size;
        setFloatVec2(sizeLocation, this.size.toFloatArray());
    }

    public void setDividerWidth(float dividerWidth) {
        this.dividerWidth = dividerWidth;
        setFloat(dividerWidthLocation, this.dividerWidth);
    }
}
