/*
 * Base for two-image GPU transitions: the constructor splices a transition's GLSL into a fragment
 * template that samples the outgoing image from inputImageTexture and the incoming one from
 * inputImageTexture2, and calls the snippet's transition function for each pixel. onInit finds the
 * progress, ratio, flip and second-sampler uniforms, and onDrawArraysPre binds the second image to
 * texture unit 3 before each draw. Progress comes from setPlayerTimeMs as the played fraction of
 * the filter's window, or from a 1.5-second wall-clock loop when autoProgress is on. A bitmap
 * given to setBitmap is uploaded later as the second texture, which onDestroy deletes.
 */
package com.fenvorio.transitions;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Bundle;

import com.core.gpu.IGPUImageTransitionFilter;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GlShaderUtils;

public abstract class GPUImageTransitionFilter extends GPUImageFilter implements IGPUImageTransitionFilter {

    public static final String BUNDLE_NAME = "GPUImageTransitionFilter";
    private static final String TAG = "GPUImageTransitionFilte";
    private static final String VERTEX_SHADER = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            " \n" +
            "varying vec2 textureCoordinate;\n" +
            " \n" +
            "void main()\n" +
            "{\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}";
    /**
     * The snippet put in place of {TRANSITION_GLSL} must define vec4 transition(vec2), since main
     * calls it; it can read progress and ratio and use getFromColor and getToColor, the latter
     * flipping v when flipSecondTexture is above zero.
     */
    public static final String TRANSITION_FRAGMENT_SHADER = " precision highp float; \n " +
            "uniform float progress, ratio;\n " +
            "uniform int flipSecondTexture; \n" +
            " varying vec2 textureCoordinate;\n" +
            "\n" +
            " uniform sampler2D inputImageTexture;\n" +
            " uniform sampler2D inputImageTexture2;\n" +
            " \n" +
            " vec4 getToColor(vec2 uv){ \n" +
            "if(flipSecondTexture > 0){ \n" +
            "    return texture2D(inputImageTexture2,vec2(uv.x, 1.0-uv.y));\n" +
            "}\n" +
            "return texture2D(inputImageTexture2,uv);\n" +
            " } \n" +
            " vec4 getFromColor(vec2 uv){return texture2D(inputImageTexture,uv);}\n" +
            " \n" +
            "{TRANSITION_GLSL} \n" +
            " void main()\n" +
            " {\n" +
            "    gl_FragColor = transition(textureCoordinate);\n" +
            " }";
    private int progressLocation;
    private int flipSecondTextureLocation;

    private float progress;

    private int ratioLocation;

    private float ratio;

    private Bitmap mBitmap;

    public int mFilterInputTextureUniform2;  //refer to the second texture
    /**
     * Id of the texture uploaded from mBitmap; -1 means none, and drawing then falls back to the
     * texture number passed to onDrawArraysPre.
     */
    public int mFilterSourceTexture2 = -1;
    /**
     * Set once this filter has loaded mFilterSourceTexture2 itself, so onDestroy deletes only
     * textures it created.
     */
    private boolean shouldDestroyTexture = false;

    private boolean autoProgress = false;

    public GPUImageTransitionFilter(final String fragmentShader) {
        this(VERTEX_SHADER, TRANSITION_FRAGMENT_SHADER.replace("{TRANSITION_GLSL}", fragmentShader));
    }

    public GPUImageTransitionFilter(final String vertexShader, final String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public static Bitmap getFilterBitmap(final GPUImageTransitionFilter gpuImageTransitionFilter) {
        return gpuImageTransitionFilter.mBitmap;
    }

    public static void setShouldDestroyTexture(final GPUImageTransitionFilter gpuImageTransitionFilter, final boolean b) {
        gpuImageTransitionFilter.shouldDestroyTexture = b;
    }

    public boolean isAutoProgress() {
        return autoProgress;
    }

    public void setAutoProgress(final boolean autoProgress) {
        this.autoProgress = autoProgress;
    }

    private void setProgress(float progress) {
        this.progress = progress;
        setFloat(progressLocation, this.progress);
    }

    private void setRatio(float ratio) {
        this.ratio = ratio;
        setFloat(ratioLocation, ratio);
    }

    public void onInit() {
        super.onInit();
        progressLocation = GLES20.glGetUniformLocation(getProgram(), "progress");
        GlShaderUtils.logDebug(this.getClass().getSimpleName() + "onInit.  GLES20.glGetUniformLocation(getProgram(), progress);");
        flipSecondTextureLocation = GLES20.glGetUniformLocation(getProgram(), "flipSecondTexture");
        GlShaderUtils.logDebug(this.getClass().getSimpleName() + "onInit.  GLES20.glGetUniformLocation(getProgram(), flipSecondTexture);");
        ratioLocation = GLES20.glGetUniformLocation(getProgram(), "ratio");
        GlShaderUtils.logDebug(this.getClass().getSimpleName() + "onInit. GLES20.glGetUniformLocation(getProgram(), ratio);");
        mFilterInputTextureUniform2 = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
        GlShaderUtils.logDebug(this.getClass().getSimpleName() + "onInit. GLES20.glGetUniformLocation(getProgram(), inputImageTexture2)");

        // If a usable bitmap was set earlier, its upload is queued again so the program built here
        // gets its second texture.
        if (this.mBitmap != null && !this.mBitmap.isRecycled()) {
            setBitmap(mBitmap);
        }
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // These fixed values replace whatever restoreInstance read into ratio and progress.
        setRatio(1f);
        setProgress(0);
    }

    @Override
    public void onDrawArraysPre(final boolean b, final int n, final boolean b2) {
        if (this.autoProgress) {
            // Loops progress from 0 to 1 every 1500 ms of wall-clock time, e.g. a clock ending in
            // 750 ms gives 0.5; only the uniform is written, so the progress field and saved state
            // keep the last set value.
            setFloat(progressLocation, (System.currentTimeMillis() % 1500L) / 1500f);
        }

        if (b2) {
            this.setInteger(flipSecondTextureLocation, 1);
        } else {
            this.setInteger(flipSecondTextureLocation, 0);
        }

        // The second image goes on unit 3 and the sampler is pointed at 3; this filter's own
        // uploaded texture is used in place of n when one exists.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, (this.mFilterSourceTexture2 != -1) ? this.mFilterSourceTexture2 : n);
        GLES20.glUniform1i(this.mFilterInputTextureUniform2, 3);
    }

    public void onDrawArraysPost() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to -1 and clearing the flag makes a second call do nothing and lets later
        // draws fall back to n.
        if (this.shouldDestroyTexture && this.mFilterSourceTexture2 != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.mFilterSourceTexture2}, 0);
            this.mFilterSourceTexture2 = -1;
            this.shouldDestroyTexture = false;
        }
    }

    @Override
    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // A recycled bitmap is ignored and the previous one kept; null clears the stored bitmap
        // but leaves any uploaded texture in place.
        if (bitmap != null && bitmap.isRecycled()) {
            return;
        }

        mBitmap = bitmap;

        if (mBitmap == null) {
            return;
        }

        runOnDraw(new Runnable() {
            public void run() {
                // Checked again inside the runnable because the bitmap may have been recycled or
                // replaced before it runs; the current texture id, -1 when none, is passed to
                // loadTexture.
                if (getFilterBitmap(GPUImageTransitionFilter.this) != null && !getFilterBitmap(GPUImageTransitionFilter.this).isRecycled()) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    GPUImageTransitionFilter.this.mFilterSourceTexture2 = GlShaderUtils.loadTexture(getFilterBitmap(GPUImageTransitionFilter.this), GPUImageTransitionFilter.this.mFilterSourceTexture2, false);
                    setShouldDestroyTexture(GPUImageTransitionFilter.this, true);
                }
            }
        });
    }

    public void restoreInstance(final Context context, final Bundle bundle) {
        super.restoreInstance(context, bundle);
        // Only the fields change here; nothing reaches the program until a setter, setPlayerTimeMs
        // or onInitialized runs.
        ratio = bundle.getFloat("ratio",1f);
        progress = bundle.getFloat("progress",0f);
        autoProgress = bundle.getBoolean("autoProgress",false);
    }

    public void saveInstance(final Bundle bundle) {
        super.saveInstance(bundle);
        bundle.putFloat("progress", progress);
        bundle.putFloat("ratio", ratio);
        bundle.putBoolean("autoProgress", autoProgress);
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Recycles and forgets the bitmap but keeps mFilterSourceTexture2, so draws still use the
     * uploaded copy.
     */
    public void recycleBitmap() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    @Override
    public boolean setPlayerTimeMs(float timeMs) {
        boolean result = super.setPlayerTimeMs(timeMs);
        if (isActive()) {
            // Progress is the share of the filter's window already played: start 1000, end 3000
            // and time 2000 give (2000 - 1000) / 2000 = 0.5; it is not clamped here.
            final float elapsedFilterTime = timeMs - filterStartTimeMs;
            final float filterProgress = elapsedFilterTime / (filterEndTimeMs - filterStartTimeMs);
            setProgress(filterProgress);
        }
        return result;
    }
}
