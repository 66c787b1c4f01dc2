/*
 * Draws video frames that arrive on an external texture into off-screen framebuffers and then
 * through a filter chain into the current viewport, with an optional blurred copy of the video
 * behind it. initSurface must run first on the GL thread: it records that thread, creates the
 * texture, Surface, framebuffers, program and blur and crop filters, and hands the Surface to the
 * player on the main thread. resizeSurface then sizes the framebuffers and filters and computes
 * the scale matrices. Settings from other threads are queued as Runnables that drawFrame runs
 * before it draws, while onFrameAvailable raises a flag, guarded by the object lock, that the draw
 * methods consume. release stops drawing and defers the GL cleanup to the GL thread when it is
 * called elsewhere.
 */
package app.gl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import com.core.Resolution;
import com.core.media.common.data.CanvasTransform;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.solreno.gpuimage.GPUImageCropTextureFilter;
import com.solreno.gpuimage.GPUImageFastGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImage;

import app.core.Logger;
import app.filter.ResourceUtils;
import app.gl2.GlProgram;
import app.gl2.GlTextureProgram;
import app.player2.VideoPlayer;
import gpu.filter.FilterChain;
import gpu.filter.RotationData;
import gpu.filter.VertexData;
import app.transition.res.TransitionResources;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;

public class VideoRenderer extends FrameBufferRenderer implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Full-screen quad in clip space, stored as a triangle strip in the order bottom-left,
     * bottom-right, top-left, top-right, and copied into vertexBuffer2.
     */
    public static final float[] VERTEX_COORDS = {
        -1.0f, -1.0f,
        1.0f, -1.0f,
        -1.0f, 1.0f,
        1.0f, 1.0f
    };
    /**
     * Five floats per vertex (x, y, z, u, v), starting at the top-left corner, so that each
     * position carries its own texture coordinate.
     */
    public static final float[] INTERLEAVED_QUAD = {
        -1.0f, 1.0f, 0f, 0f, 1f,
        1.0f, 1.0f, 0f, 1f, 1f,
        -1.0f, -1.0f, 0f, 0f, 0f,
        1.0f, -1.0f, 0f, 1f, 0f
    };
    /**
     * The same quad with its rows swapped so that the top edge comes first; cropped sources draw
     * with it, paired with textureBuffer2.
     */
    public static final float[] FLIPPED_VERTEX_COORDS = {
        -1.0f, 1.0f,
        1.0f, 1.0f,
        -1.0f, -1.0f,
        1.0f, -1.0f
    };
    /**
     * Texture coordinates in strip order; the first pair (0, 1) lines up with the top-left vertex
     * of FLIPPED_VERTEX_COORDS. setCropRect later overwrites textureBuffer2 with the crop window.
     */
    public static final float[] TEXTURE_COORDS = {
        0.0f, 1.0f,
        1.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 0.0f
    };

    // OpenGl draw related
    public ExternalTexture inputTexture = null;
    /**
     * Set by onFrameAvailable and cleared by the draw methods once updateTexImage has run; each
     * access holds the lock on this, because the SurfaceTexture callback can arrive on a thread
     * other than the GL thread.
     */
    public boolean frameAvailable = false;
    /**
     * A value of -1 means no texture exists; initSurface treats any value of 0 or more as a sign
     * that earlier resources must be released first.
     */
    public int textureId = -1;
    public final float[] vertexMatrix = new float[16];
    public final float[] textureMatrix = new float[16];
    /**
     * A copy of the source canvas transform. In crop mode, updateMatrices also multiplies the crop
     * scale into it, and drawWithBackground uses it for the blurred background pass.
     */
    public final float[] canvasTransformMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] lookAtMatrix = new float[16];
    /**
     * Despite its name, this holds the SurfaceTexture transform that getTransformMatrix writes
     * after each updateTexImage; it stays at identity until the first frame.
     */
    public final float[] mvpMatrix = new float[16];
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_INSIDE;
    /**
     * fboHorizontal receives the raw source pass, fboVertical the horizontally blurred image, and
     * fboOutput the vertically blurred image with the fitted video on top. fboInput is never drawn
     * into here; it only supplies the size used for the viewport and the filter sizes.
     */
    public FrameBuffer fboHorizontal;
    public FrameBuffer fboVertical;
    public FrameBuffer fboInput;
    public FrameBuffer fboOutput;
    public GlTextureProgram backgroundRenderer;
    public GlProgram drawable;
    public VideoPlayer player;
    public FilterChain sourceFilter = null;
    public GPUImageFilter horizontalBlurFilter = null;
    public GPUImageFilter verticalBlurFilter = null;
    public GPUImageCropTextureFilter cropFilter = null;
    public GPUImageFilter userFilter = null;
    public FilterChain filterGroup = null;
    public float aspectRatio = 1.0f;
    public Context context;
    public ScaleMode fitMode;
    public Resolution outputResolution;

    /**
     * Each of these is a direct buffer in native byte order, four bytes per float, as GLES20
     * attribute pointers need.
     */
    public final FloatBuffer vertexBuffer2;
    public final FloatBuffer flipVertexBuffer;
    public final FloatBuffer textureBuffer2;
    public final FloatBuffer interleavedBuffer;

    public RotationData rotationMode;
    public boolean flipX;
    public boolean flipY;

    public SourceCanvasSettings sourceSettings;
    public OutputCanvasSettings outputSettings;
    public Resolution inputResolution;
    public Surface surface = null;
    public SurfaceTexture.OnFrameAvailableListener frameListener = null;
    /**
     * Set to true in the constructor and never changed.
     */
    public final boolean enabled;

    public Handler mainHandler;
    /**
     * Kept so that release can remove the Surface hand-off if it has not yet run on the main
     * thread.
     */
    public Runnable pendingSurfaceTask;
    /**
     * Long.MIN_VALUE until initSurface records the GL thread, so isGlThread returns false before
     * then.
     */
    public long glThreadId;
    /**
     * Atomic because release may be called from any thread while drawFrame and resizeSurface check
     * it on the GL thread.
     */
    public final AtomicBoolean released;

    public VideoRenderer(Context context) {
        this();
        this.context = context;
    }

    /**
     * Sets up only CPU-side state; no GL call is made here, so a renderer can be built before any
     * GL context exists.
     */
    public VideoRenderer() {
        this.rotationMode = RotationData.NORMAL;
        this.fitMode = ScaleMode.PRESERVE_ASPECT_FIT;

        this.outputResolution = null;
        this.flipX = false;
        this.flipY = false;
        this.sourceSettings = new SourceCanvasSettings();
        this.outputSettings = new OutputCanvasSettings();
        this.enabled = true;
        this.mainHandler = null;
        this.pendingSurfaceTask = null;

        glThreadId = Long.MIN_VALUE;
        released = new AtomicBoolean(false);

        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(textureMatrix, 0);

        // position(0) rewinds after put, so that GL reads the coordinates from the start of the
        // buffer.
        vertexBuffer2 = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer2.put(VERTEX_COORDS)).position(0);

        flipVertexBuffer = ByteBuffer.allocateDirect(FLIPPED_VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) flipVertexBuffer.put(FLIPPED_VERTEX_COORDS)).position(0);

        // Sized for VertexData.VERTICES but not filled here.
        interleavedBuffer = ByteBuffer.allocateDirect(VertexData.VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

        textureBuffer2 = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureBuffer2.put(TEXTURE_COORDS)).position(0);

        configure(rotationMode, false, false);
    }

    /**
     * Centres a crop window that covers widthRatio by heightRatio of the texture. For example,
     * widthRatio 0.8 gives minX 0.1 and a horizontal range of 0.1 to 0.9, while heightRatio 1.0
     * gives the full range 0 to 1. cropFilter must already exist.
     */
    public final void applyCropValues(int rotation, float widthRatio, float heightRatio) {
        float minX = (1.0f - widthRatio) / 2.0f;
        float minY = (1.0f - heightRatio) / 2.0f;
        this.cropFilter.setCropValues(minX + 0, 1.0f - minX, 0 + minY, 1.0f - minY);
    }

    /**
     * Does nothing until both the input resolution and the framebuffers exist; setupFramebuffers
     * calls it again once they do. In crop mode, outputResolution must be non-null.
     */
    public final void updateMatrices() {
        if (inputResolution == null) {
            return;
        }
        if (fboInput == null) {
            return;
        }

        int outputWidth = inputResolution.width();
        int outputHeight = inputResolution.height();
        int rotation = inputResolution.getRotation();

        // If the source canvas is cropped, use the crop rect size
        if (sourceSettings.isCropped()) {
            Rect cropRect = sourceSettings.getCropRect();
            outputWidth = cropRect.width();
            outputHeight = cropRect.height();
            rotation = 0;
        }

        Matrix.setIdentityM(vertexMatrix, 0);

        CanvasTransform canvasTransform = sourceSettings.getCanvasTransform();
        canvasTransform.copyTransformMatrix(canvasTransformMatrix);

        int texWidth = fboInput.getWidth();
        int texHeight = fboInput.getHeight();
        int angle = canvasTransform.getAngle();
        // Fit mode measures the source with the stream rotation and canvas angle combined; for
        // example, a 90-degree stream with a 90-degree canvas angle is measured at 180.
        int mergedRotation = angle + rotation;

        switch (fitMode) {
            case PRESERVE_ASPECT_CROP:
                float[] scaleRatioVC2 = ScaleMode.calcCropScale(
                        rotation,
                        outputWidth,
                        outputHeight,
                        outputResolution.width(),
                        outputResolution.height()
                );

                // With a canvas transform, the crop scale is multiplied into canvasTransformMatrix
                // itself, so the scale applies before the transform and the background pass shares
                // the same scaled matrix.
                if (!canvasTransform.isIdentity()) {
                    Matrix.scaleM(canvasTransformMatrix, 0, scaleRatioVC2[0], scaleRatioVC2[1], 1);
                    Matrix.multiplyMM(vertexMatrix, 0, canvasTransformMatrix, 0, vertexMatrix, 0);
                } else {
                    Matrix.scaleM(vertexMatrix, 0, scaleRatioVC2[0], scaleRatioVC2[1], 1);
                }
                break;

            case PRESERVE_ASPECT_FIT:
                float[] scaleRatioVF = ScaleMode.calcFitScale(
                        mergedRotation,
                        outputWidth,
                        outputHeight,
                        texWidth,
                        texHeight
                );
                if (!canvasTransform.isIdentity()) {
                    // A quarter-turn canvas rotation swaps which screen axis each source axis
                    // lands on, so the x and y scales are swapped before the transform rotates the
                    // quad. For example, a fit scale of (1, 0.5) becomes (0.5, 1).
                    if (angle == 90 || angle == 270 || angle == -90 || angle == -270) {
                        Matrix.scaleM(vertexMatrix, 0, scaleRatioVF[1], scaleRatioVF[0], 1);
                    } else {
                        Matrix.scaleM(vertexMatrix, 0, scaleRatioVF[0], scaleRatioVF[1], 1);
                    }
                    // vertexMatrix becomes transform × scale, so the quad is scaled first and then
                    // rotated or moved by the canvas transform.
                    Matrix.multiplyMM(vertexMatrix, 0, canvasTransformMatrix, 0, vertexMatrix, 0);
                } else {
                    Matrix.scaleM(vertexMatrix, 0, scaleRatioVF[0], scaleRatioVF[1], 1);
                }

                // Keeps the crop filter window the same size as the fitted quad. For example, a
                // scale of (1, 0.5) gives a crop window of 0 to 1 horizontally and 0.25 to 0.75
                // vertically.
                applyCropValues(angle, scaleRatioVF[0], scaleRatioVF[1]);
                break;

            default:
                break;
        }
    }

    /**
     * Must run on the GL thread with a current context. It leaves the framebuffers unsized, and
     * setupFramebuffers sizes them later.
     */
    public final void initGlResources() {

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];

        inputTexture = new ExternalTexture(textureId);
        // Frame callbacks come back to onFrameAvailable, which raises frameAvailable for the next
        // draw.
        inputTexture.setOnFrameAvailableListener(this);

        // Configure the external texture, then unbind
        GLES20.glBindTexture(inputTexture.getTextureTarget(), textureId);
        GlUtils.setTextureParams(inputTexture.getTextureTarget(), GLES20.GL_LINEAR, GLES20.GL_NEAREST);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        fboInput = new FrameBuffer();
        fboHorizontal = new FrameBuffer();
        fboVertical = new FrameBuffer();
        fboOutput = new FrameBuffer();

        backgroundRenderer = new GlTextureProgram(inputTexture.getTextureTarget());
        backgroundRenderer.initialize();

        // Release previous surface (if any) before creating a new one
        if (surface != null) {
            surface.release();
        }

        surface = new Surface(inputTexture.getSurfaceTexture());

        // Give the Surface to the player on the main thread.
        if (this.player != null) {
            // The task checks player and surface again when it runs, because release can set
            // either to null between posting and running.
            pendingSurfaceTask = new Runnable() {
                @Override
                public void run() {
                    if (player != null && surface != null) {
                        player.setVideoSurface(surface);
                    }
                }
            };
            postToMain(pendingSurfaceTask);
        }
        // The eye sits at z = 5 looking at the origin, so the z = 0 plane lies exactly on the near
        // plane of the frustum that setupFramebuffers builds.
        Matrix.setLookAtM(lookAtMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        synchronized (this){
            // The new SurfaceTexture has not yet produced a frame, so a flag left over from an
            // earlier texture must not trigger updateTexImage.
            frameAvailable = false;
        }

        // The three filters are assigned only after all three shader sources have been read; any
        // Throwable from reading or construction is discarded.
        try{
            String vertexShader = ResourceUtils.readRawResourceAsString(context, TransitionResources.vertex_shader_gaussian);

            String blurHorizontalShader = ResourceUtils.readRawResourceAsString(context, TransitionResources.fragment_shader_gaussian_hor);
            String blurVerticalShader = ResourceUtils.readRawResourceAsString(context, TransitionResources.fragment_shader_gaussian_ver);

            horizontalBlurFilter = new GPUImageFastGaussianBlurFilter(vertexShader, blurHorizontalShader);
            verticalBlurFilter = new GPUImageFastGaussianBlurFilter(vertexShader, blurVerticalShader);
            cropFilter = new GPUImageCropTextureFilter();
        }catch (Throwable t){

        }
    }

    /**
     * Returns null before initGlResources and after release or releaseGlResources.
     */
    public Surface getSurface() {
        return this.surface;
    }

    /**
     * Must run on the GL thread. A null fboInput means initGlResources has not run, or that
     * releaseGlResources has, so everything is rebuilt before the sizing starts.
     */
    public final void setupFramebuffers(int newWidth, int newHeight) {
        if (fboInput == null) {
            // if not initialized yet - should release first
            // when the surface recreated
            releaseGlResources();
            initGlResources();
        }
        // All four framebuffers always share one size, which is why fboInput alone is read later
        // for the viewport and filter sizes.
        fboInput.setup(newWidth, newHeight);
        fboHorizontal.setup(newWidth, newHeight);
        fboVertical.setup(newWidth, newHeight);
        fboOutput.setup(newWidth, newHeight);

        GlUtils.log("initOpenGLResources - FBO setup");

        if (filterGroup != null) {
            // After the GL context is recreated, the old group's GL objects no longer exist, so
            // the group is destroyed and initialised again before it is sized.
            if (!filterGroup.isInitializedWithCurrentGLContext()) {
                filterGroup.destroy();
                filterGroup.init();
                filterGroup.setImageSize(newWidth, newHeight);
                filterGroup.onOutputSizeChanged(newWidth, newHeight);
            } else {
                filterGroup.setImageSize(newWidth, newHeight);
                filterGroup.onOutputSizeChanged(newWidth, newHeight);
            }
        }


        horizontalBlurFilter.init();
        horizontalBlurFilter.onOutputSizeChanged(newWidth, newHeight);

        cropFilter.init();
        cropFilter.onOutputSizeChanged(newWidth, newHeight);

        if (userFilter != null) {
            userFilter.init();
            userFilter.onOutputSizeChanged(newWidth, newHeight);
        }

        verticalBlurFilter.init();
        verticalBlurFilter.onOutputSizeChanged(newWidth, newHeight);

        // For example, 1920 × 1080 gives 1.777…, so the frustum spans x from −1.777 to 1.777 at
        // the near plane; a height of 0 yields Infinity or NaN rather than an exception.
        aspectRatio = (float) newWidth / newHeight;
        Matrix.frustumM(projectionMatrix, 0, -aspectRatio, aspectRatio, -1, 1, 5, 7);
        Matrix.setIdentityM(viewMatrix, 0);

        // Initially update matrices to ensure vertexMatrix is properly initialized
        updateMatrices();

        GlUtils.log("initOpenGLResources");
    }

    /**
     * Compares against the id that initSurface recorded; it is false on every thread until
     * initSurface runs.
     */
    public final boolean isGlThread() {
        return Thread.currentThread().getId() == glThreadId;
    }

    /**
     * A chain's own positive image size wins over the given size. For example, a chain set to 1280
     * × 720 keeps 1280 × 720 even when the framebuffers are 1920 × 1080, and the given size is
     * used only when either dimension is 0 or less.
     */
    public final void updateFilterSize(FilterChain filterChain, int width, int height) {
        if (filterChain.getImageWidth() > 0 && filterChain.getImageHeight() > 0) {
            filterChain.onOutputSizeChanged(filterChain.getImageWidth(), filterChain.getImageHeight());
        } else {
            filterChain.onOutputSizeChanged(width, height);
        }
    }

    /**
     * Each call latches the newest video frame and draws it twice: once unscaled, to be blurred
     * into a backdrop, and once with the fit or crop scale on top of that backdrop.
     */
    public final void drawWithBackground() {

        synchronized (this) {
            if (frameAvailable) {
                inputTexture.updateTexImage();
                inputTexture.getTransformMatrix(mvpMatrix);
                frameAvailable = false;
            }
        }

        // The first pass uses canvasTransformMatrix without the fit scale, so in fit mode the
        // source fills the whole framebuffer before it is blurred.
        fboHorizontal.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        if(sourceSettings.isCropped()){
            backgroundRenderer.drawWithBuffers(textureId, canvasTransformMatrix, mvpMatrix, 1.0f, flipVertexBuffer, textureBuffer2);
        }else{
            backgroundRenderer.draw(textureId, canvasTransformMatrix, mvpMatrix, 1.0f);
        }

        fboHorizontal.unbind();

        GLES20.glFlush();

        fboVertical.bind();

        // The second pass writes the horizontally blurred image into fboVertical.
        horizontalBlurFilter.onDraw(fboHorizontal.getTextureId(), vertexBuffer, textureBuffer, false, -1, false);

        fboVertical.unbind();

        GLES20.glFlush();

        fboOutput.bind();

        // The third pass writes the vertical blur into fboOutput; the source is then drawn over it
        // with vertexMatrix and no clear in between, so the fitted video sits on its own blurred
        // copy.
        verticalBlurFilter.onDraw(fboVertical.getTextureId(), vertexBuffer, textureBuffer, false, -1, false);

        if (sourceSettings.isCropped()) {
            backgroundRenderer.drawWithBuffers(textureId, vertexMatrix, mvpMatrix, 1.0f, flipVertexBuffer, textureBuffer2);
        } else {
            backgroundRenderer.draw(textureId, vertexMatrix, mvpMatrix, 1.0f);
        }

        fboOutput.unbind();

        GLES20.glFlush();

        /* Draw the final output of the pipeline onto the screen. */
        GLES20.glViewport(0, 0, fboInput.getWidth(), fboInput.getHeight());

        // Any Throwable from the filter group is discarded, so a failing filter drops only the
        // final pass of this frame.
        try {
            if (filterGroup != null) {
                filterGroup.onDraw(fboOutput.getTextureId(), vertexBuffer, normalBuffer, true, -1, false);
            }
        }catch (Throwable t){

        }
    }

    /**
     * This makes one pass into fboHorizontal and then draws to the screen through the filter
     * group; without a filter group nothing reaches the screen.
     */
    public final void drawDirect() {
        // The newest frame is latched only if one has arrived since the last draw; otherwise the
        // previous texture contents and mvpMatrix are drawn again.
        synchronized (this) {
            if (frameAvailable) {
                inputTexture.updateTexImage();
                inputTexture.getTransformMatrix(mvpMatrix);
                frameAvailable = false;
            }
        }

        fboHorizontal.bind();
        // The area outside the scaled quad keeps the clear color, which initSurface sets from the
        // source background color.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        if (sourceSettings.isCropped()) {
            backgroundRenderer.drawWithBuffers(textureId, vertexMatrix, mvpMatrix, 1.0f, flipVertexBuffer, textureBuffer2);
        } else {
            backgroundRenderer.draw(textureId, vertexMatrix, mvpMatrix, 1.0f);
        }

        fboHorizontal.unbind();

        GLES20.glFlush();

        /* Draw the final output of the pipeline onto the screen. */
        GLES20.glViewport(0, 0, fboInput.getWidth(), fboInput.getHeight());
        if (filterGroup != null) {
            filterGroup.onDraw(fboHorizontal.getTextureId(), vertexBuffer, normalBuffer, true, -1, false);
        }
    }

    /**
     * Must run on the GL thread while the context that created these objects is current. fboInput
     * is set to null here, so the next setupFramebuffers rebuilds everything through
     * initGlResources.
     */
    public final void releaseGlResources() {

        // No frame is pending after release
        synchronized (this) {
            frameAvailable = false;
        }

        // The Surface is released before the SurfaceTexture it wraps.
        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (inputTexture != null) {
            GLES20.glBindTexture(inputTexture.getTextureTarget(), 0);
        }

        // Delete the external texture
        int[] tex = new int[1];
        if (textureId >= 0) {
            tex[0] = textureId;
            GLES20.glDeleteTextures(1, tex, 0);
            textureId = -1;
        }

        // And the SurfaceTexture itself
        if (inputTexture != null) {
            inputTexture.release();
            inputTexture = null;
        }

        // Framebuffers
        if (fboInput != null) {
            fboInput.release();
            fboInput = null;
        }

        if (fboHorizontal != null) {
            fboHorizontal.release();
            fboHorizontal = null;
        }

        if (fboVertical != null) {
            fboVertical.release();
            fboVertical = null;
        }

        if (fboOutput != null) {
            fboOutput.release();
            fboOutput = null;
        }

        // programs
        if (backgroundRenderer != null) {
            backgroundRenderer.release();
            backgroundRenderer = null;
        }

        // filters
        if (horizontalBlurFilter != null) {
            horizontalBlurFilter.destroy();
            horizontalBlurFilter = null;
        }

        if (verticalBlurFilter != null) {
            verticalBlurFilter.destroy();
            verticalBlurFilter = null;
        }

        if (cropFilter != null) {
            cropFilter.destroy();
            cropFilter = null;
        }

        // The user filter is destroyed but its reference is kept, so setupFramebuffers initialises
        // the same filter again after the resources are rebuilt.
        if (userFilter != null) {
            userFilter.destroy();
        }

        if (sourceFilter != null) {
            sourceFilter.destroy();
            sourceFilter = null;
        }
    }

    /**
     * The handler is created lazily on the main Looper; the Runnable runs later, not before this
     * method returns.
     */
    public final void postToMain(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    /**
     * Has an effect only once a source filter is set, because rebuildFilterGroup returns early
     * while sourceFilter is null.
     */
    public final void setSourceFilter(FilterChain sourceFilter) {
        this.sourceFilter = sourceFilter;
        rebuildFilterGroup();
    }

    public final void applyInputResolution(Resolution resolution) {
        this.inputResolution = resolution;
        // Runs before updateMatrices because crop mode reads outputResolution, which is derived
        // from the new input resolution.
        updateOutputSize();
        updateMatrices();
    }

    /**
     * The previous filter is destroyed before the new one is put in its place, and the group is
     * rebuilt so that the new filter comes last.
     */
    public final void setUserFilter(GPUImageFilter filter) {
        if (userFilter != null) {
            userFilter.destroy();
        }
        this.userFilter = filter;
        rebuildFilterGroup();
    }

    /**
     * Runs on the GL thread from the event queue. updateMatrices comes last so that it sees the
     * new fit mode, settings and crop state.
     */
    public final void applySourceSettings(SourceCanvasSettings sourceSettings) {

        SourceCanvasSettings vc2OldSettings = this.sourceSettings;
        int oldBackgroundType = vc2OldSettings.getBackgroundType();
        int oldVc2FillMode = vc2OldSettings.getFillMode();

        this.sourceSettings = sourceSettings;

        // The crop fill mode selects CENTER_CROP and aspect cropping; every other fill mode falls
        // back to CENTER_INSIDE and aspect fitting.
        if (sourceSettings.getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) { // Fill
            scaleType = GPUImage.ScaleType.CENTER_CROP;
            setFitMode(ScaleMode.PRESERVE_ASPECT_CROP);
        } else {
            scaleType = GPUImage.ScaleType.CENTER_INSIDE;
            setFitMode(ScaleMode.PRESERVE_ASPECT_FIT);
        }

        updateBackground();
        rebuildFilterGroup();

        // textureBuffer2 is rewritten only for cropped sources, and the draw methods read it only
        // when the source is cropped.
        if (sourceSettings.isCropped()) {
            setCropRect(sourceSettings.getCropRectF());
        }

        updateMatrices();
    }

    /**
     * Acts only on the solid-colour background type and only after the crop filter exists. In crop
     * fill mode the window is reset to the whole texture, because updateMatrices sets crop values
     * only in fit mode.
     */
    public final void updateBackground() {
        if (sourceSettings.getBackgroundType() == SourceCanvasSettings.BG_TYPE_COLOR) {
            if (cropFilter != null) {
                cropFilter.setBackgroundColor(sourceSettings.getBackgroundRed(), sourceSettings.getBackgroundGreen(), sourceSettings.getBackgroundBlue());
                if (sourceSettings.getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) {
                    cropFilter.setCropValues(0, 1, 0, 1);
                }
            }
        }
    }

    @Override
    public void attachPlayer(VideoPlayer player) {
        this.player = player;
    }

    public void setFitMode(ScaleMode fitMode) {
        this.fitMode = fitMode;
    }

    public void setFrameListener(SurfaceTexture.OnFrameAvailableListener frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * The filter is swapped on the GL thread when drawFrame next drains the queue, not on the
     * calling thread.
     */
    public void queueUserFilter(GPUImageFilter gpuImageFilter) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setUserFilter(gpuImageFilter);
                notifyRendered();
            }
        });
    }

    public void setRotationMode(RotationData rotationMode) {
        this.rotationMode = rotationMode;
    }

    /**
     * Stores the flip flags and rotation only; no matrix is recomputed here.
     */
    public void configure(RotationData rotationData, boolean flipX, boolean flipY) {
        this.flipX = flipX;
        this.flipY = flipY;
        setRotationMode(rotationData);
    }

    /**
     * The rect is in 0..1 texture space with y growing downward and is converted to GL's upward y.
     * For example, top 0.2 and bottom 0.8 become 0.8 and 0.2.
     */
    public final void setCropRect(RectF rect) {
        // Flip y axis only
        float left = rect.left;
        float top = (1.0f - rect.top);
        float right = rect.right;
        float bottom = (1.0f - rect.bottom);

        // The corner order top-left, top-right, bottom-left, bottom-right matches the vertex order
        // of FLIPPED_VERTEX_COORDS.
        final float[] TEXTURE_NO_ROTATION2 = {
                left, top,
                right, top,
                left, bottom,
                right, bottom,
        };

        ((Buffer) textureBuffer2).clear();
        ((Buffer) textureBuffer2.put(TEXTURE_NO_ROTATION2)).position(0);
    }

    /**
     * Builds a fresh group on every call: the source chain's filters first, then the crop filter
     * for colour backgrounds, then the user filter. fboInput must already exist, because its size
     * is read here.
     */
    public final void rebuildFilterGroup() {
        if (sourceFilter == null) {
            return;
        }
        filterGroup = new GPUImageFilterGroup(sourceFilter.getFilters());

        if (sourceSettings.getBackgroundType() == SourceCanvasSettings.BG_TYPE_COLOR) {
            filterGroup.addFilter(cropFilter);
        }

        if (userFilter != null) {
            filterGroup.addFilter(userFilter);
        }

        if (!filterGroup.isInitialized()) {
            filterGroup.init();
            filterGroup.setImageSize(fboInput.getWidth(), fboInput.getHeight());
        }
        updateFilterSize(filterGroup, fboInput.getWidth(), fboInput.getHeight());
    }

    /**
     * Output size follows the input size and rotation through the output canvas settings; nothing
     * changes until an input resolution is known.
     */
    public final void updateOutputSize() {
        if (inputResolution == null) {
            return;
        }

        Size size = outputSettings.getOutputSizeForResolution(inputResolution.getRotation(), inputResolution.width(), inputResolution.height());
        Resolution outputResolution = new Resolution(size.getWidth(), size.getHeight());
        setOutputResolution(outputResolution);
    }

    @Override
    public void setFilter(final FilterChain filter) {
        // The flip flag is set at once on the caller's thread, while installing the filter is
        // deferred to the GL thread.
        filter.setFlipFirstTexture(true);
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setSourceFilter(filter);
                notifyRendered();
            }
        });
    }

    @Override
    public void setOutputResolution(Resolution resolution) {
        this.outputResolution = resolution;
    }

    /**
     * Layers are ignored by this renderer.
     */
    @Override
    public void setLayers(List layers) {

    }

    @Override
    public void setInputResolution(final Resolution resolution) {
        // Deferred, so the matrices are computed on the GL thread and, once the framebuffers
        // exist, with their size.
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                applyInputResolution(resolution);
            }
        });
    }

    @Override
    public void setCurrentPlayerTimeMs(long timeMs) {

    }

    @Override
    public void setOutputCanvas(OutputCanvasSettings outputCanvasSettings) {
        // Applied at once on the caller's thread; vertexMatrix keeps its old value until
        // updateMatrices runs again through the input resolution, source settings or a resize.
        this.outputSettings = outputCanvasSettings;
        updateOutputSize();
    }

    @Override
    public void setSourceCanvasSettings(final SourceCanvasSettings settings) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                applySourceSettings(settings);
            }
        });
    }

    @Override
    public void drawFrame(long timeMs) {
        // Times are set before the queue is drained, so a filter installed by a queued task sees
        // the time only from the next frame. The user filter gets milliseconds and the group gets
        // seconds; for example, 1500 becomes 1.5. Negative times are skipped.
        if (timeMs >= 0) {
            if (userFilter != null)
                userFilter.setCurrentTimeStamp(timeMs);
        }
        if (timeMs >= 0) {
            if (filterGroup != null) {
                filterGroup.setPlayerTimeMs(timeMs / 1000f);
            }
        }

        // Tasks run in the order they were added, all under the queue lock.
        synchronized (eventQueue) {
            while (!eventQueue.isEmpty()) {
                Runnable r = eventQueue.poll();
                if (r != null) r.run();
            }
        }

        // Checked after the queue has been drained, so a releaseGlResources task queued by release
        // still runs before drawing stops.
        if (released.get()) {
            return;
        }

        // The blurred-source background takes the three-pass path, a static-image background draws
        // nothing here, and every other type draws directly.
        if (sourceSettings.getBackgroundType() == SourceCanvasSettings.BG_TYPE_BLURRY_SOURCE) {
            drawWithBackground();
        } else if (sourceSettings.getBackgroundType() != SourceCanvasSettings.BG_TYPE_STATIC_IMAGE) {
            drawDirect();
        }
    }

    /**
     * The method and the inner block lock the same monitor; the lock is reentrant, so the nested
     * lock does not deadlock.
     */
    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this) {
            frameAvailable = true;
        }
        notifyRendered();
        if (frameListener != null) {
            frameListener.onFrameAvailable(surfaceTexture);
        }
    }

    @Override
    public void resizeSurface(final int width, final int height) {
        // Resizes after release are ignored, so GL resources are not recreated for a renderer that
        // is shutting down.
        if (released.get()) {
            return;
        }
        setupFramebuffers(width, height);
    }

    @Override
    public void initSurface(EGLConfig config) {
        // From here on, this thread is the GL thread for isGlThread and for release's choice of
        // path.
        glThreadId = Thread.currentThread().getId();

        // A texture id of 0 or more means an earlier surface set up resources, which are released
        // before being created again.
        if (textureId >= 0) {
            // if not initialized yet - should release first
            // when the surface recreated
            releaseGlResources();
        }

        final float red = sourceSettings.getBackgroundRed();
        final float green = sourceSettings.getBackgroundGreen();
        final float blue = sourceSettings.getBackgroundBlue();
        final float alpha = sourceSettings.getBackgroundAlpha();
        // The source background colour becomes the clear colour, so cleared areas show it.
        GLES20.glClearColor(red, green, blue, alpha);
        initGlResources();
    }

    @Override
    public void release() {
        // The flag is raised first so that drawFrame and resizeSurface stop on other threads.
        released.set(true);

        // Pending settings are dropped, so the only queued task afterwards is the release added at
        // the end of this method.
        synchronized (eventQueue) {
            eventQueue.clear();
        }

        this.player = null;

        if (mainHandler != null && pendingSurfaceTask != null) {
            mainHandler.removeCallbacks(pendingSurfaceTask);
        }

        if (drawable != null) {
            drawable.release();
            drawable = null;
        }

        // Off the GL thread the texture is left to the queued releaseGlResources().
        if (inputTexture != null && isGlThread()) {
            inputTexture.release();
            inputTexture = null;
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (isGlThread()) {
            releaseGlResources();
        } else {
            // Off the GL thread, the GL objects are freed by the next drawFrame, which drains the
            // queue before it checks released.
            eventQueue.add((Runnable) this::releaseGlResources);
        }
    }

    /**
     * Collects optional settings for a new renderer; only context is needed for build to return
     * one.
     */
    public static class Builder {
        public Context context;
        public Resolution inputResolution;
        public Resolution outputResolution;
        public SurfaceTexture.OnFrameAvailableListener frameListener;
        public GPUImageFilterGroup filterGroup;
        public GPUImageFilter userFilter;
        public SourceCanvasSettings sourceSettings;

        public Builder() {
            this.context = null;
            this.inputResolution = null;
            this.outputResolution = null;
            this.filterGroup = null;
            this.userFilter = null;
            this.sourceSettings = null;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFilterGroup(GPUImageFilterGroup filterGroup) {
            this.filterGroup = filterGroup;
            return this;
        }

        public Builder setOutputResolution(Resolution outputResolution) {
            this.outputResolution = outputResolution;
            return this;
        }

        public Builder setFrameListener(SurfaceTexture.OnFrameAvailableListener frameListener) {
            this.frameListener = frameListener;
            return this;
        }

        public Builder setInputResolution(Resolution inputResolution) {
            this.inputResolution = inputResolution;
            return this;
        }

        public Builder setUserFilter(GPUImageFilter filter) {
            this.userFilter = filter;
            return this;
        }

        public Builder setSourceSettings(SourceCanvasSettings settings) {
            this.sourceSettings = settings;
            return this;
        }

        /**
         * Without a context, it logs an error and returns null instead of a renderer.
         */
        public VideoRenderer build() {
            if (context != null) {
                return buildRenderer();
            } else {
                Logger.logError("BralaTraPlayerRenderer", "Builder.build Error!");
                return null;
            }
        }

        /**
         * Calls initSurface on the calling thread, which becomes the GL thread and must have a
         * current GL context. inputResolution must be non-null, because its width and height size
         * the framebuffers at once. The input resolution, source settings, user filter and filter
         * are queued in that order and take effect at the first drawFrame.
         */
        public final VideoRenderer buildRenderer() {
            VideoRenderer renderer = new VideoRenderer(context);
            renderer.initSurface(null);
            renderer.setOutputResolution(outputResolution);
            renderer.setInputResolution(inputResolution);
            renderer.resizeSurface(inputResolution.width(), inputResolution.height());

            if (sourceSettings != null) {
                renderer.setSourceCanvasSettings(sourceSettings);
            }

            if (userFilter != null) {
                renderer.queueUserFilter(userFilter);
            }

            if (filterGroup != null) {
                renderer.setFilter(filterGroup);
            }

            if (frameListener != null) {
                renderer.setFrameListener(frameListener);
            }
            return renderer;
        }
    }
}
