package com.solreno.gpuimage;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Bundle;

/**
 * CRT
 */
public class GPUImageCRTFilter1 extends GPUImageFilter {

    public static final String NAME = "GPUImageCRTFilter1";

    /**
     * Uses index 1 with the same key string as the ASCII art filter. The uniform names in onInit
     * must exist in this source.
     */
    static final String CRT_1_FRAGMENT_SHADER = ShaderProvider.getInstance().getShader(1, "bN}<+UmJh&8mXM");

    private int iResolutionLocation;
    private int mAspectRatioLocation;
    private float mAspectRatio;

    public GPUImageCRTFilter1() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                CRT_1_FRAGMENT_SHADER);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onInit() {
        super.onInit();
        mAspectRatioLocation = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
        iResolutionLocation = GLES20.glGetUniformLocation(getProgram(), "iResolution");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        // For example, 1920x1080 uploads a ratio of 1.778 and a resolution of (1920,1080).
        setAspectRatio((float) width / (float) height);
        setFloatVec2(iResolutionLocation, new float[]{(float) width, (float) height});
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        mAspectRatio = bundle.getFloat("mAspectRatio");
    }

    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);

        bundle.putFloat("mAspectRatio", mAspectRatio);
    }

    public void setAspectRatio(final float aspectRatio) {
        mAspectRatio = aspectRatio;
        setFloat(mAspectRatioLocation, mAspectRatio);
    }
}
