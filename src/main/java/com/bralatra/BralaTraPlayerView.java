/*
 * Hosts video frames drawn by OpenGL inside an aspect-ratio frame, with an overlay frame inflated
 * beside it. setPlayer must run first: it subscribes to the player and lazily builds a
 * GLSurfaceView bound to the given renderer, rebuilding it only when the renderer changes. Player
 * resolution changes set the frame's video aspect ratio, and each onRendered from the renderer
 * requests another draw. The canvas, resolution and filter setters pass values to the current
 * renderer and then request a redraw. pause, resume and releaseRenderer control the GL surface's
 * lifecycle.
 */
package com.bralatra;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import glview.EglConfigChooser;
import glview.EglContextFactory;
import app.resources5.LayoutIds;
import app.gl.ResizeMode;
import app.gl.ViewIds;
import app.core.Logger;
import app.player2.PlayerListener;
import app.player2.RenderListener;
import app.player2.VideoPlayer;
import app.player2.VideoRenderer;

import com.core.Resolution;
import com.core.gui.AspectRatioFrameLayout;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.common.data.SourceCanvasSettings;
import com.solreno.gpuimage.GPUImageFilterGroup;

public class BralaTraPlayerView extends FrameLayout implements
        PlayerListener, RenderListener {
    public final FrameLayout overlayFrameLayout;
    public final AspectRatioFrameLayout contentFrame;
    public final int defaultValue = 0;
    public GLSurfaceView surfaceView = null;
    /**
     * Starts at -1 so that the first real ratio passed to setAspectRatio always differs and is
     * pushed to the content frame.
     */
    public float aspectRatio = -1;
    public VideoRenderer renderer;
    public VideoPlayer player;
    /**
     * Records the last mode given to setPlayerScaleType, which may be a value that changes nothing
     * on the frame.
     */
    public ResizeMode scaleType = ResizeMode.RESIZE_FIT_WIDTH;
    public SourceCanvasSettings sourceCanvasSettings = new SourceCanvasSettings();
    public OutputCanvasSettings outputCanvasSettings = new OutputCanvasSettings();

    public BralaTraPlayerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BralaTraPlayerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Logger.logDebug("BralaTraPlayerView", " BralaTraPlayerView: constructor");

        // Inflating into this view attaches the children, so the findViewById lookups below can
        // find them.
        LayoutInflater.from(context).inflate(LayoutIds.bralatra_player_view, this);

        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);



        overlayFrameLayout = findViewById(ViewIds.exo_overlay);
        contentFrame = findViewById(ViewIds.exo_content_frame);
        // Starts in mode 0; setPlayerScaleType later switches to 1 or 2.
        contentFrame.setResizeMode(0);
        contentFrame.setSizeChangeListener(new AspectRatioFrameLayout.SizeChangeListener() {
            @Override
            public void onSizeChanged(int w, int h) {
                Logger.logDebug("BralaTraPlayerView", "BralaTraPlayerView.onSizeChanged" +
                        ", w: " + w + " h: " + h);

            }
        });
    }

    /**
     * Skips changes of 1e-6 or less, so a recomputed ratio such as 1.7777778 against 1.7777779
     * does not reapply the same canvas ratio.
     */
    private void setAspectRatio(float aspectRatio) {
        if (Math.abs(aspectRatio - this.aspectRatio) > 1e-6) {
            this.aspectRatio = aspectRatio;
            contentFrame.setCanvasAspectRatio(aspectRatio);
        }
    }

    private void setupOpenGLEnvironment(VideoRenderer renderer) {
        Logger.logDebug("BralaTraPlayerView", "setupOpenGLEnvironment: ");
        ViewGroup.LayoutParams svl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);


        // Index 0 places the surface first in the content frame, beneath any children added later.
        surfaceView = new GLSurfaceView(getContext());
        surfaceView.setLayoutParams(svl);
        contentFrame.addView(surfaceView, 0);

        // GLSurfaceView accepts the context factory and config chooser only before setRenderer, so
        // this order is required.
        surfaceView.setEGLContextFactory(new EglContextFactory());
        surfaceView.setEGLConfigChooser(new EglConfigChooser());
        this.surfaceView.setRenderer(renderer);
        Logger.logDebug("BralaTraPlayerView", " setupOpenGLEnvironment: surfaceView.setRenderer ");

        // Registering here is what makes onRendered run, keeping the draw loop going.
        renderer.addRenderListener(this);
        this.renderer = renderer;
    }

    @Override
    public void onRendered() {
        requestRender();
    }

    /**
     * Besides pausing the GL thread, this drops the player; resume does not reattach it, so
     * setPlayer must be called again to get resolution updates.
     */
    public void pause() {

        Logger.logDebug("BralaTraPlayerView", " onPause: ");
        surfaceView.onPause();
        if (player != null) {
            player.removeListener(this);
        }
        player = null;
    }

    public void resume() {
        Logger.logDebug("BralaTraPlayerView", " onResume: ");
        surfaceView.onResume();
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    @Override
    public void onResolutionChanged(Resolution resolution) {
        Logger.logDebug("BralaTraPlayerView", " BralaTraPlayerView.onVideoSizeChanged" +
                " width = " + resolution.width() +
                " height = " + resolution.height() +
                " unappliedRotationDegrees = " + resolution.getRotation() +
                " pixelWidthHeightRatio = " + resolution.getPixelWidthHeightRatio()
        );

        if (contentFrame == null) {
            return;
        }

        // For example, 1920x1080 with pixel ratio 1.0 gives 1.778, and with ratio 0.75 gives
        // 1.333. A zero width or height falls back to 1 to avoid dividing by zero.
        float videoAspectRatio =
                (resolution.height() == 0 || resolution.width() == 0) ? 1 :
                        resolution.width() * resolution.getPixelWidthHeightRatio()
                                / resolution.height();
        contentFrame.setVideoAspectRatio(videoAspectRatio);
        requestRender();

    }


    public int getResizeMode() {
        androidx.media3.common.util.Assertions.checkState(contentFrame != null);
        return contentFrame.getResizeMode();
    }

    /**
     * Only unsubscribes. The player and renderer references and the GL surface stay in place.
     */
    public void release() {
        Logger.logDebug("BralaTraPlayerView", " release: ");
        if (player != null) {
            player.removeListener(this);
        }

    }

    /**
     * removeAllViews also drops any other children of the content frame. Nulling surfaceView makes
     * the next setPlayer build a fresh surface through setupOpenGLEnvironment.
     */
    public final void releaseRenderer() {
        if (surfaceView != null) {
            surfaceView.onPause();
            surfaceView = null;
        }
        contentFrame.removeAllViews();

        if (renderer != null) {
            renderer.release();
            renderer = null;
        }

    }

    public void requestRender() {
        if (surfaceView != null) {
            surfaceView.requestRender();

        }
    }


    /**
     * Unsubscribes from the previous player before subscribing to the new one, so callbacks never
     * come from two players. If the same renderer is passed again, the existing surface is kept.
     * Returns this so calls can be chained.
     */
    public BralaTraPlayerView setPlayer(VideoPlayer player, VideoRenderer renderer) {
        Logger.logDebug("BralaTraPlayerView", " setExoPlayer");

        if (this.player != null) {
            this.player.removeListener(this);
        }

        this.player = player;
        this.player.addListener(this);
        if (surfaceView == null) {
            setupOpenGLEnvironment(renderer);
        } else {
            // A different renderer replaces the current GL surface and renderer
            if (this.renderer != null && this.renderer != renderer) {
                Logger.logInfo("BralaTraPlayerView", "setPlayer: new renderer set!");
                releaseRenderer();
                setupOpenGLEnvironment(renderer);
            }
        }
        return this;
    }


    /**
     * With no renderer yet, the filter is logged and dropped, not stored for later.
     */
    public void setGPUImageFilter(GPUImageFilterGroup filter) {
        if (renderer != null) {
            renderer.setFilter(filter);
        } else {
            Logger.logError("BralaTraPlayerView", "setGPUImageFilter: renderer is null!");
        }
    }


    public void setInputResolution(Resolution resolution) {
        if (renderer != null) {
            Logger.logDebug("BralaTraPlayerView", " setInputResolution: ");
            renderer.setInputResolution(resolution);
        } else {
            Logger.logError("BralaTraPlayerView", "setInputResolution: renderer is null!");
        }
    }

    public void setOutputCanvasSettings(OutputCanvasSettings outputCanvasSettings) {
        Logger.logDebug("BralaTraPlayerView", " setOutputCanvasSettings: ");
        this.outputCanvasSettings = outputCanvasSettings;
        // The content frame's canvas ratio is updated before the renderer receives the settings.
        setAspectRatio(outputCanvasSettings.getAspectRatio().ratio());
        renderer.setOutputCanvas(outputCanvasSettings);
        requestRender();

    }

    public void setOutputResolution(Resolution outputResolution) {
        renderer.setOutputResolution(outputResolution);
    }

    public void setPlayerScaleType(ResizeMode scaleType) {
        this.scaleType = scaleType;
        // Maps RESIZE_FIT_WIDTH to mode 1 and RESIZE_FIT_HEIGHT to mode 2. Any other mode is
        // stored but leaves the frame's mode as it was. requestLayout then remeasures with the new
        // mode.
        if (scaleType == ResizeMode.RESIZE_FIT_WIDTH) {
            setResizeMode(1);
        } else if (scaleType == ResizeMode.RESIZE_FIT_HEIGHT) {
            setResizeMode(2);
        }
        requestLayout();
    }

    public void setResizeMode(int resizeMode) {
        // checkState throws IllegalStateException when its condition is false.
        androidx.media3.common.util.Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    public void setSourceCanvasSettings(SourceCanvasSettings settings) {
        sourceCanvasSettings = settings;
        Logger.logDebug("BralaTraPlayerView", " setSourceCanvasSettings: ");
        renderer.setSourceCanvasSettings(sourceCanvasSettings);
        requestRender();
    }
}
