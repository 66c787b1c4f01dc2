/*
 * Renders a slideshow by drawing a "from" picture and a "to" picture through a GPU filter chain
 * into a frame. Glide decodes each source image in the background. The upload to a GL texture is
 * queued on the inherited eventQueue, and TransitionManager maps each source to its texture and
 * hands back the current from/to pair through bindTextures. Most setters queue a Runnable instead
 * of touching GL state. drawFrame(long) drains that queue before drawing, so the work runs on the
 * thread that draws. Expected order: initSurface creates the framebuffers and the blur and crop
 * filters, resizeSurface sizes them, and drawing starts once a source filter has produced an
 * initialized filterGroup.
 */
package slideshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Size;

import app.core.CrashReporter;
import app.core.Logger;
import app.filter.ResourceUtils;
import app.gl.ExternalTexture;
import app.gl.FrameBuffer;
import app.gl.FrameBufferRenderer;
import app.gl.GlUtils;
import app.gl.ScaleMode;
import app.gl2.GlTextureProgram;
import app.player2.PlayerListener;
import app.player2.VideoPlayer;
import app.video.transition.TransformParams;
import app.video.transition.TransitionManager;
import app.video.transition.TransitionRenderer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.core.Resolution;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.solreno.gpuimage.GPUImageCropTextureFilter;
import com.solreno.gpuimage.GPUImageFastGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;

import gpu.filter.FilterChain;
import gpu.filter.RotationData;


import com.bumptech.glide.load.engine.DiskCacheStrategy;


import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;

import app.transition.res.TransitionResources;

import static gpu.filter.VertexData.VERTICES;

/**
 * Acts as the player's listener and as the TransitionManager's renderer. Both roles feed the same
 * event queue, which is drained once per drawn frame.
 */
public class SlideShowRenderer extends FrameBufferRenderer implements PlayerListener, TransitionRenderer {

    private static final String TAG = "SlideShowPlayerRenderer";
    private VideoPlayer videoPlayer;

    private Resolution inputResolution;

    private FrameBuffer inputFramebuffer;

    private Context context;
    private FrameBuffer transitionFramebuffer;
    private FrameBuffer auxFramebufferA;
    private FrameBuffer auxFramebufferB;
    private GlTextureProgram oesTexture;
    private ScaleMode fillMode = ScaleMode.PRESERVE_ASPECT_FIT;

    /**
     * Kept in step with fillMode by applySourceSettings: CENTER_CROP for the crop fill mode,
     * CENTER_INSIDE for any other mode.
     */
    private jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType scaleType = jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_INSIDE;

    /**
     * Matrix.scaleM and translateM change this array in place, so each frame drawn with
     * transformEnabled builds on the previous frame's result until setTransformParams resets it to
     * identity.
     */
    private final float[] transformMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private final float[] spareMatrix = new float[16];

    /**
     * Filled by initGlResources with a frustum whose near plane is 5 and far plane is 7. This
     * brackets the z = 0 plane seen from the eye at z = 5 set in lookAtMatrix.
     */
    private final float[] projectionMatrix = new float[16];     // to store projection matrix
    private final float[] modelMatrix = new float[16];          // store the model position (model matrix)
    /**
     * Camera at (0, 0, 5) looking at the origin with +y as up, set in createResources.
     */
    private final float[] lookAtMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];            // to store model view projection matrix (mvp matrix)

    /**
     * Supplies the base filter list for filterGroup. While it is null, rebuildFilterGroup returns
     * early, so drawFrame(long) has no group and draws nothing.
     */
    private FilterChain sourceFilter = null;

    // For optimized bluring
    private GPUImageFilter blurHorizontalFilter = null;
    /**
     * Built in createResources from raw shader resources and initialized for the surface size in
     * initGlResources.
     */
    private GPUImageFilter blurVerticalFilter = null;

    /**
     * Joins filterGroup only when the source background type is a solid colour, and carries that
     * background colour.
     */
    private GPUImageCropTextureFilter cropFilter = null;

    /**
     * Appended after all other filters in filterGroup. drawFrame(long) gives it the frame time in
     * microseconds.
     */
    private GPUImageFilter extraFilter = null;
    /**
     * Rebuilt from sourceFilter, cropFilter and extraFilter each time one of them or the source
     * settings change. The second drawing pass runs through it.
     */
    private FilterChain filterGroup = null;

    /**
     * Width divided by height of the surface. For example, 1080 x 1920 gives 0.5625, so the
     * frustum spans x from -0.5625 to 0.5625.
     */
    private float aspectRatio = 1.0f;

    private SurfaceTexture.OnFrameAvailableListener frameAvailableListener = null;

    /**
     * Two floats per corner, in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right.
     */
    private static final float[] vertexCoords = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * Five floats per corner: x, y, z followed by the u, v texture coordinate.
     */
    private static final float[] interleavedQuadData = {
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
    };

    private static final float[] fullScreenVertices = {
            -1.0f, 1.0f,  // top left
            1.0f, 1.0f,  // top right
            -1.0f, -1.0f,  // bottom left
            1.0f, -1.0f   // bottom right
    };

    private static final float[] fullScreenTexCoords = {
            0.0f, 1.0f,  // bottom left
            1.0f, 1.0f,  // bottom right
            0.0f, 0.0f,  // top left
            1.0f, 0.0f   // top right
    };

    private Resolution outputResolution = null;

    /**
     * Last time given to setCurrentPlayerTimeMs. drawFrame(long) uses it, multiplied by 1000, when
     * it is passed a negative time.
     */
    private long playerTimeMs = 0;
    private final Handler handler;
    private final Runnable handlerRunnable;
    private final boolean isEnabled;

    private RotationData rotation = RotationData.NORMAL;
    private boolean flipHorizontal = false;
    private boolean flipVertical = false;

    /**
     * Direct buffers in native byte order, four bytes per float, the layout OpenGL reads
     * client-side vertex arrays from.
     */
    private final FloatBuffer vertexBuffer3;
    private final FloatBuffer texCoordBuffer;

    /**
     * Holds every texture created from a Glide bitmap, so destroyTextures can delete them all in
     * one call. Access is synchronized on the list itself.
     */
    private final List<ExternalTexture> textures = new ArrayList<>();
    /**
     * Default for both sides of the transition until TransitionManager binds a real pair through
     * bindTextures.
     */
    private final ExternalTexture emptyTransition = new ExternalTexture();
    private final TransitionManager transitionManager = new TransitionManager();

    private ExternalTexture currentFromTexture = emptyTransition;
    private ExternalTexture currentToTexture = emptyTransition;

    private TransformParams transformParams = new TransformParams();
    /**
     * Turned on and off by onPlayingChanged through the queue, and set to true directly by the
     * Builder.
     */
    private boolean transformEnabled = false;

    private SourceCanvasSettings sourceCanvasSettings = new SourceCanvasSettings();
    private OutputCanvasSettings outputCanvasSettings = new OutputCanvasSettings();
    /**
     * Set by markReleased, which release queues right after destroyTextures. Texture deletion
     * therefore runs before runPendingRunnables stops draining.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Delegates to the private constructor for buffer and matrix setup, then stores the context
     * used to read shader resources and to start Glide loads.
     */
    public SlideShowRenderer(Context context) {
        this();
        this.context = context;
    }

    private SlideShowRenderer() {
        this.isEnabled = true;
        this.handler = null;
        this.handlerRunnable = null;

        Logger.logInfo(TAG, "constructor");

        Matrix.setIdentityM(mvpMatrix, 0);

        Matrix.setIdentityM(transformMatrix, 0);

        Matrix.setIdentityM(viewMatrix, 0);

        // 8 floats x 4 bytes = 32 bytes.
        ByteBuffer bb1 = ByteBuffer.allocateDirect(vertexCoords.length * 4);
        bb1.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        vertexBuffer3 = bb1.asFloatBuffer();
        // add the coordinates to the FloatBuffer
        vertexBuffer3.put(vertexCoords);
        // set the buffer to read the first coordinate
        vertexBuffer3.position(0);

        // Sized from VERTICES but left unfilled here. Position and contents stay as allocated.
        ByteBuffer bb2 = ByteBuffer.allocateDirect(VERTICES.length * 4);
        bb2.order(ByteOrder.nativeOrder());

        texCoordBuffer = bb2.asFloatBuffer();

        // Starts with RotationData.NORMAL and no flips.
        setRotationAndFlip(rotation, false, false);

        // Registers this renderer so the manager can push from/to texture pairs back through
        // bindTextures.
        transitionManager.setRenderer(this);
    }

    private void loadSourceFromTask(ILinkedVideoSource bitmapPathSource) {
        loadTextures(bitmapPathSource);
    }

    /**
     * Framebuffers are created unsized; initGlResources gives them their size. A failure reading
     * or compiling the blur shaders is caught and logged, so surface creation continues with those
     * filters left unassigned.
     */
    private void createResources() {
        Logger.logDebug(TAG, "createResources");

        inputFramebuffer = new FrameBuffer();

        transitionFramebuffer = new FrameBuffer();
        auxFramebufferA = new FrameBuffer();
        auxFramebufferB = new FrameBuffer();

        // Uses GL_TEXTURE_2D because the bitmaps uploaded from Glide are ordinary 2D textures.
        oesTexture = new GlTextureProgram(GLES20.GL_TEXTURE_2D);
        oesTexture.initialize();

        Matrix.setLookAtM(lookAtMatrix, 0, 0.0f, 0.0f, 5.0f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);

        try {
            String vertexShader = ResourceUtils.readRawResourceAsString(this.context, TransitionResources.vertex_shader_gaussian);
            String fragmentShaderHor = ResourceUtils.readRawResourceAsString(this.context, TransitionResources.fragment_shader_gaussian_hor);
            String fragmentShaderVer = ResourceUtils.readRawResourceAsString(this.context, TransitionResources.fragment_shader_gaussian_ver);

            blurHorizontalFilter = new GPUImageFastGaussianBlurFilter(vertexShader, fragmentShaderHor);
            blurVerticalFilter = new GPUImageFastGaussianBlurFilter(vertexShader, fragmentShaderVer);

            cropFilter = new GPUImageCropTextureFilter();
        } catch (Throwable e) {
            Logger.logError(TAG, e.toString());
        }
    }

    /**
     * Collects every texture name, deletes them with one glDeleteTextures call, then empties the
     * list and the manager's texture map. glDeleteTextures needs the GL context, which is why
     * callers queue this method instead of calling it directly.
     */
    private void destroyTextures() {
        synchronized (textures) {
            Logger.logInfo(TAG, "destroyTextures: ");

            int[] tex = textures.stream().mapToInt(ExternalTexture::getTextureName).toArray();

            GLES20.glDeleteTextures(tex.length, tex, 0);
            textures.clear();

            this.transitionManager.clearTextures();
            Logger.logDebug(TAG, "destroyTextures: called textureTransitionManager.clearTextureMap()");
        }
    }

    private void markReleased() {
        released.set(true);
    }

    /**
     * Needs createResources to have run first, because it resizes the framebuffers and initializes
     * the filters created there. filterGroup is re-created only when it was not built under the
     * current GL context.
     */
    private void initGlResources(int width, int height) {
        inputFramebuffer.resize(width, height);

        transitionFramebuffer.resize(width, height);
        auxFramebufferA.resize(width, height);
        auxFramebufferB.resize(width, height);
        GlUtils.log("initOpenGLResources - FBO setup");

        if (filterGroup != null && !filterGroup.isInitializedWithCurrentGLContext()) {
            filterGroup.destroy();
            filterGroup.init();
            filterGroup.setImageSize(width, height);
            filterGroup.onOutputSizeChanged(width, height);
        }

        blurHorizontalFilter.init();
        blurHorizontalFilter.onOutputSizeChanged(width, height);

        cropFilter.init();
        cropFilter.onOutputSizeChanged(width, height);

        if (extraFilter != null) {
            extraFilter.init();
            extraFilter.onOutputSizeChanged(width, height);
        }

        blurVerticalFilter.init();
        blurVerticalFilter.onOutputSizeChanged(width, height);

        aspectRatio = (float) width / height;
        // Arguments are left -aspect, right aspect, bottom -1, top 1, near 5, far 7.
        Matrix.frustumM(projectionMatrix, 0, -aspectRatio, aspectRatio, -1, 1, 5, 7);

        Matrix.setIdentityM(modelMatrix, 0);
    }

    @Override
    public void bindTextures(ExternalTexture from, ExternalTexture to) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setTransitionTexturesNow(from, to);
            }
        });
    }

    private void setTransitionTexturesNow(ExternalTexture from, ExternalTexture to) {
        currentFromTexture = from;
        currentToTexture = to;
    }

    /**
     * Returns the transition manager's readiness flag; queued work is not examined.
     */
    public boolean hasPendingTextureTransitions() {
        return transitionManager.isReady();
    }

    /**
     * Requests the image at the input framebuffer size, rounded up to even numbers. For example,
     * 1081 x 1920 becomes 1082 x 1920. The framebuffer must already be sized by resizeSurface, or
     * both sizes read as whatever FrameBuffer reports before resize.
     */
    private void loadTextureFor(IVideoSource source) {

        Logger.logInfo(TAG, "loadTextureFor: " + source.getSourceStr());

        int destWidth = inputFramebuffer.getWidth();
        int destHeight = inputFramebuffer.getHeight();

        // avoid odd number size:
        if (destWidth % 2 == 1) {
            destWidth += 1;
        }
        if (destHeight % 2 == 1) {
            destHeight += 1;
        }

        RequestOptions requestOptions = new RequestOptions();
        // Caches the decoded, resized resource on disk, so a repeat load at the same override size
        // skips decoding.
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The two transformations the code named here are not in the tree: the picture keeps its
        // aspect within the override size, and the renderer fits or crops it (fillMode).

        requestOptions = requestOptions.override(destWidth, destHeight);

        // The future returned by submit() is not kept. Results arrive only through the listener
        // below.
        Glide
                .with(context)
                .asBitmap()
                .load(source.getSourceStr())
                .apply(requestOptions)
                .listener(
                        new RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                Logger.logError(TAG, "Glide.onLoadFailed " + e);
                                if (e != null) {
                                    CrashReporter.reportException(e);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                Logger.logDebug(TAG, "Glide onResourceReady for " + source.getUri());
                                // The bitmap arrives off the GL thread, so the upload is queued
                                // and runs at the next drawFrame.
                                eventQueue.add(() -> uploadBitmap(resource, source));

                                return false;
                            }

                            // Passing -1 asks GPUImage's OpenGlUtils.loadTexture to generate a new
                            // texture name, and false leaves the bitmap unrecycled. The new
                            // texture is tracked for deletion and mapped to its source in one
                            // locked step.
                            private void uploadBitmap(Bitmap resource, IVideoSource source) {
                                int glTextureName = jp.co.cyberagent.android.gpuimage.util.OpenGlUtils.loadTexture(resource, -1, false);
                                Logger.logDebug(TAG, "Glide onResourceReady loaded texture id : " + glTextureName + " source: " + source.getUri());

                                synchronized (textures) {
                                    final ExternalTexture externalTexture = new ExternalTexture(glTextureName, GLES20.GL_TEXTURE_2D);
                                    textures.add(externalTexture);
                                    transitionManager.setTexture(source, externalTexture);
                                    Logger.logDebug(TAG, "onResourceReady: called textureTransitionManager.addTextureFor()");
                                }
                            }
                        })
                .submit();
    }

    /**
     * Gives the manager the source list before any load finishes, so arriving textures can be
     * matched to entries. Loads finish in any order; an empty source starts none.
     */
    public void loadTextures(ILinkedVideoSource bitmapPathSource) {
        Logger.logInfo(TAG, "loadTextures: ");
        transitionManager.setVideoSource(bitmapPathSource);
        for (int i = 0; i < bitmapPathSource.size(); i++) {
            loadTextureFor(bitmapPathSource.get(i));
        }
    }

    /**
     * Uses the filter's own image size when both sides are positive, otherwise the output size.
     * For example, image 0 x 0 with output 720 x 1280 gives 720 x 1280, while image 1080 x 1920
     * keeps 1080 x 1920.
     */
    private void sizeFilterToOutput(FilterChain filter, int outputWidth, int outputHeight) {
        int targetWidth = outputWidth;
        int targetHeight = outputHeight;

        if (filter.getImageWidth() > 0 && filter.getImageHeight() > 0) {
            targetWidth = filter.getImageWidth();
            targetHeight = filter.getImageHeight();
        }

        filter.onOutputSizeChanged(targetWidth, targetHeight);
    }

    /**
     * Two passes. First, "from" is drawn with the transform into transitionFramebuffer. Then
     * filterGroup draws that result with "to" as its second texture input.
     */
    private void drawFrame(ExternalTexture from, ExternalTexture to) {
        if (transformEnabled) {
            Matrix.scaleM(transformMatrix, 0, transformParams.getScaleX(), transformParams.getScaleY(), 1f);
            Matrix.translateM(transformMatrix, 0, transformParams.getOffsetX(), transformParams.getOffsetY(), 0);
        }

        transitionFramebuffer.bind();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        oesTexture.draw(from.getTextureName(), transformMatrix, mvpMatrix, 1.0f);
        transitionFramebuffer.unbind();
        GLES20.glFlush();

        // The filter pass draws at the input framebuffer size.
        GLES20.glViewport(0, 0, inputFramebuffer.getWidth(), inputFramebuffer.getHeight());
        filterGroup.onDraw(transitionFramebuffer.getTextureId(), vertexBuffer, normalBuffer, true, to.getTextureName(), false);
    }

    /**
     * Framebuffers and the texture program are released and cleared unconditionally. Each filter
     * is destroyed and cleared only when it is non-null and initialized.
     */
    private void releaseResources() {
        Logger.logDebug(TAG, "releaseResources");
        inputFramebuffer.release();
        inputFramebuffer = null;
        transitionFramebuffer.release();
        transitionFramebuffer = null;
        auxFramebufferA.release();
        auxFramebufferA = null;
        auxFramebufferB.release();
        auxFramebufferB = null;
        oesTexture.release();
        oesTexture = null;

        if ((blurHorizontalFilter != null) && (blurHorizontalFilter.isInitialized())) {
            blurHorizontalFilter.destroy();
            blurHorizontalFilter = null;
        }

        if ((blurVerticalFilter != null) && (blurVerticalFilter.isInitialized())) {
            blurVerticalFilter.destroy();
            blurVerticalFilter = null;
        }

        if ((cropFilter != null) && (cropFilter.isInitialized())) {
            cropFilter.destroy();
            cropFilter = null;
        }

        if ((extraFilter != null) && (extraFilter.isInitialized())) {
            extraFilter.destroy();
            extraFilter = null;
        }

        if ((sourceFilter != null) && (sourceFilter.isInitialized())) {
            sourceFilter.destroy();
            sourceFilter = null;
        }
    }

    /**
     * Once released, returns at once and leaves the queue untouched. Otherwise it runs entries
     * until the queue is empty, including entries added by earlier entries during this drain, all
     * under the queue's lock. Null entries are skipped.
     */
    public void runPendingRunnables() {
        if (released.get()) {
            return;
        }

        synchronized (eventQueue) {
            while (!eventQueue.isEmpty()) {
                Runnable runnable = eventQueue.poll();

                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    private void setSourceFilter(FilterChain filter) {
        this.sourceFilter = filter;
        rebuildFilterGroup();
    }

    /**
     * Stores the new input size, then derives the output resolution from it through the output
     * canvas settings.
     */
    private void applyInputResolution(Resolution inputResolution) {
        Logger.logInfo(TAG, "runSetInputResolution: " + inputResolution.toShortString());
        this.inputResolution = inputResolution;
        updateOutputResolution();
    }

    /**
     * The previous extra filter is destroyed before being replaced, and the group is rebuilt
     * around the new one.
     */
    private void setExtraFilter(GPUImageFilter filter) {
        if (extraFilter != null) {
            extraFilter.destroy();
        }
        extraFilter = filter;
        rebuildFilterGroup();
    }

    /**
     * The crop fill mode maps to CENTER_CROP and PRESERVE_ASPECT_CROP; every other mode maps to
     * CENTER_INSIDE and PRESERVE_ASPECT_FIT. The background is applied before the rebuild so
     * cropFilter already carries the colour when it joins the group.
     */
    private void applySourceSettings(SourceCanvasSettings settings) {
        sourceCanvasSettings.getBackgroundType();
        sourceCanvasSettings.getFillMode();
        sourceCanvasSettings = settings;
        if (settings.getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) {
            scaleType = jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_CROP;
            setFillMode(ScaleMode.PRESERVE_ASPECT_CROP);
        } else {
            scaleType = jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_INSIDE;
            setFillMode(ScaleMode.PRESERVE_ASPECT_FIT);
        }

        applyBackground();
        rebuildFilterGroup();
    }

    /**
     * Filter order is the source filters, then cropFilter for a colour background, then
     * extraFilter. It reads the input framebuffer size, so it needs a sized framebuffer.
     */
    private void rebuildFilterGroup() {
        if (sourceFilter == null) {
            return;
        }

        filterGroup = new GPUImageFilterGroup(sourceFilter.getFilters());

        if (sourceCanvasSettings.getBackgroundType() == SourceCanvasSettings.BG_TYPE_COLOR) {
            filterGroup.addFilter(cropFilter);
        }
        if (extraFilter != null) {
            filterGroup.addFilter(extraFilter);
        }

        if (!filterGroup.isInitializedWithCurrentGLContext()) {
            filterGroup.destroy();
            filterGroup.init();

            filterGroup.setImageSize(inputFramebuffer.getWidth(), inputFramebuffer.getHeight());
        }

        sizeFilterToOutput(filterGroup, inputFramebuffer.getWidth(), inputFramebuffer.getHeight());
    }

    private void applyBackground() {
        if (sourceCanvasSettings.getBackgroundType() == SourceCanvasSettings.BG_TYPE_COLOR && cropFilter != null) {
            cropFilter.setBackgroundColor(
                    sourceCanvasSettings.getBackgroundRed(),
                    sourceCanvasSettings.getBackgroundGreen(),
                    sourceCanvasSettings.getBackgroundBlue());

            if (sourceCanvasSettings.getFillMode() == SourceCanvasSettings.FILLMODE_PRESERVE_ASPECT_CROP) {
                // Crop values 0 to 1 on both axes keep the whole texture in crop fill mode.
                cropFilter.setCropValues(0.0f, 1.0f, 0.0f, 1.0f);
            }
        }
    }

    private void setTransformParams(TransformParams transformParams) {
        // Resetting to identity restarts the per-frame build-up of scale and offset described at
        // transformMatrix.
        Matrix.setIdentityM(transformMatrix, 0);
        this.transformParams = transformParams;
    }



    /**
     * Queued so the source filter and group change only on the drawing thread, between frames.
     */
    @Override
    public void setFilter(FilterChain filter) {
        Logger.logDebug(TAG, "setGPUImageFilter: ");
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setSourceFilter(filter);
                notifyRendered();
            }
        });
    }

    public void queueExtraFilter(GPUImageFilter filter) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setExtraFilter(filter);
                notifyRendered();
            }
        });
    }

    @Override
    public void setInputResolution(Resolution resolution) {
        Logger.logDebug(TAG, "setInputResolution");
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                applyInputResolution(resolution);
            }
        });
    }

    @Override
    public void setOutputResolution(Resolution resolution) {
        this.outputResolution = resolution;
    }

    public void setFillMode(ScaleMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setRotation(RotationData rotation) {
        this.rotation = rotation;
    }

    public void setRotationAndFlip(RotationData rotation, boolean flipHorizontal, boolean flipVertical) {
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        setRotation(rotation);
    }

    /**
     * A missing input resolution is logged and ignored. For example, when setOutputCanvas is
     * called before setInputResolution has been drained, the output resolution stays unchanged.
     */
    private void updateOutputResolution() {
        if (inputResolution == null) {
            Logger.logError(TAG, "updateOutputResolutionFromInputResolution, inputResolution is null!");
            return;
        }
        Size outputSizeForResolution = this.outputCanvasSettings.getOutputSizeForResolution(inputResolution.getRotation(), inputResolution.width(), inputResolution.height());
        this.setOutputResolution(new Resolution(outputSizeForResolution.getWidth(), outputSizeForResolution.getHeight()));
    }

    /**
     * build returns null when no context was given.
     */
    public static class Builder {
        private Context context = null;

        private Resolution resolution = null;

        private final Resolution defaultResolution = null;
        private ILinkedVideoSource videoSource;
        private GPUImageFilterGroup filterGroup = null;
        private GPUImageFilter filter = null;
        private SourceCanvasSettings sourceCanvasSettings = null;

        public SlideShowRenderer build() {
            if (context == null) {
                Logger.logError(TAG, "Builder.build Error!");
                return null;
            }

            return createRenderer();
        }

        /**
         * initSurface and resizeSurface run immediately and make GLES20 calls, so build needs a
         * current GL context on the calling thread. The queued calls run in order: settings, extra
         * filter, then source filter. The extra filter's rebuild returns early, and the later
         * source filter rebuild then includes it.
         */
        private SlideShowRenderer createRenderer() {
            SlideShowRenderer slideShowRenderer = new SlideShowRenderer(context);
            slideShowRenderer.initSurface(null);
            slideShowRenderer.setOutputResolution(resolution);
            slideShowRenderer.resizeSurface(resolution.width(), resolution.height());
            if (sourceCanvasSettings != null) {
                slideShowRenderer.setSourceCanvasSettings(sourceCanvasSettings);
            }

            if (filter != null) {
                slideShowRenderer.queueExtraFilter(filter);
            }
            if (filterGroup != null) {
                slideShowRenderer.setFilter(filterGroup);
            }

            // Transition items are set before the loads start, and loadTextures starts Glide at
            // once; only the texture uploads wait for the queue.
            slideShowRenderer.setLayers(sources);
            slideShowRenderer.loadTextures(videoSource);
            slideShowRenderer.transformEnabled = true;
            return slideShowRenderer;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFilterGroup(GPUImageFilterGroup filterGroup) {
            this.filterGroup = filterGroup;
            return this;
        }

        public Builder setResolution(Resolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setFilter(GPUImageFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setVideoSource(ILinkedVideoSource videoSource) {
            this.videoSource = videoSource;
            return this;
        }

        private List sources;

        public Builder setSources(List sources) {
            this.sources = sources;
            return this;
        }
    }

    @Override
    public void attachPlayer(VideoPlayer videoPlayer) {
        Logger.logInfo(TAG, "attachVideoPlayer");
        this.videoPlayer = videoPlayer;
        this.videoPlayer.addListener(this);
    }

    @Override
    public void setSourceCanvasSettings(SourceCanvasSettings sourceCanvasSettings) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                applySourceSettings(sourceCanvasSettings);
            }
        });
    }

    @Override
    public void setOutputCanvas(OutputCanvasSettings outputCanvas) {
        this.outputCanvasSettings = outputCanvas;
        updateOutputResolution();
    }

    @Override
    public void drawFrame(long playerTimeMicroSecs) {
        long drawTimeMicroSeconds = (playerTimeMicroSecs >= 0) ? playerTimeMicroSecs : playerTimeMs * 1000;

        if (drawTimeMicroSeconds >= 0 && extraFilter != null) {
            extraFilter.setCurrentTimeStamp(drawTimeMicroSeconds);
        }

        if (drawTimeMicroSeconds >= 0 && filterGroup != null) {
            filterGroup.setPlayerTimeMs(drawTimeMicroSeconds / 1000f);
        }

        // Timestamps are set before the drain, so a filter installed by this drain first gets a
        // time on the next frame.
        this.runPendingRunnables();

        if (this.filterGroup != null && this.filterGroup.isInitialized()) {
            this.drawFrame(currentFromTexture, currentToTexture);
        }
    }

    @Override
    public void onVideoSourceUpdated(ILinkedVideoSource source) {
        Logger.logInfo(TAG, "onVideoSourceUpdated: ");
        eventQueue.add(this::destroyTextures);
        eventQueue.add(() -> this.loadSourceFromTask(source));
    }

    @Override
    public void setTransform(TransformParams transformParams) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                setTransformParams(transformParams);
            }
        });
    }

    @Override
    public void setLayers(List items) {
        this.transitionManager.setTransitionItems(items);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        eventQueue.add(new Runnable() {
            @Override
            public void run() {
                transformEnabled = isPlaying;
            }
        });
    }

    @Override
    public void resizeSurface(int width, int height) {
        Logger.logInfo(TAG, " onSurfaceChanged width = " + width + "  height = " + height);
        initGlResources(width, height);
    }

    @Override
    public void initSurface(EGLConfig config) {
        Logger.logInfo(TAG, " onSurfaceCreated");
        if (inputFramebuffer != null) {
            releaseResources();
        }

        GLES20.glClearColor(
                sourceCanvasSettings.getBackgroundRed(),
                sourceCanvasSettings.getBackgroundGreen(),
                sourceCanvasSettings.getBackgroundBlue(),
                sourceCanvasSettings.getBackgroundAlpha());

        createResources();
    }

    @Override
    public void release() {
        Logger.logInfo(TAG, "release");

        if (released.get()) {
            Logger.logWarn(TAG, "already released!");
            return;
        }

        this.videoPlayer = null;

        if (handler != null && handlerRunnable != null) {
            handler.removeCallbacks(handlerRunnable);
        }

        eventQueue.add(this::destroyTextures);
        eventQueue.add(this::markReleased);
    }

    @Override
    public void setCurrentPlayerTimeMs(long timeMs) {
        this.playerTimeMs = timeMs;
        transitionManager.updateTransition(timeMs);
    }
}
