/*
 * Draws decoded video frames through the editor's current filter group and lets a decoding thread
 * block until each frame has arrived. onFrameAvailable sets frameReady under frameLock, and
 * awaitNewImage waits for it and clears it, so the pair act as a one-slot handoff: a second frame
 * before the first is consumed throws. Filter edits reach the renderer through the editor update
 * callback.
 */
package media.audio.transcode;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.video.config.RenderOptions;
import com.core.Resolution;
import com.core.media.video.data.IVideoSource;
import com.solreno.FilterEditorApi;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilterGroup;
import media.codec2.GlErrorChecker;
import renderer.CanvasRenderer;
import renderer.Renderer;

import static app.core.Logger.logWarn;

/**
 * Surface for MediaCodec decoder output. Decoded frames are drawn through a filter
 * renderer, and callers can wait for each new frame with {@link #awaitNewImage()}.
 */
public class DecoderSurface implements SurfaceTexture.OnFrameAvailableListener, NortaRexEditor.EditorUpdateListener {
    private static final String TAG = "DecoderSurface";

    public final FilterEditorApi filterEditor;
    public final RenderOptions.RendererType rendererType;
    public final Resolution outputResolution;
    public final Renderer renderer;
    /**
     * The EGL handles start as the "none" sentinels, and release runs the EGL teardown only when
     * eglDisplay holds something else.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public boolean frameReady;
    public final Object frameLock = new Object();


    /// decoder constructor
    public DecoderSurface(Context context, IVideoSource videoSource, Resolution presentationCanvas, RenderOptions options) {

        this.outputResolution = new Resolution(options.getOutputCanvasSettings().getOutputVideoResolution());

        this.filterEditor = options.getTarget();

        // Because of this registration the surface stays attached to the editor until release
        // removes the listener.
        this.filterEditor.addUpdateListener(this);

        // The surface passes itself to the renderer with the filter group current at construction;
        // later edits arrive through onEditorUpdate.
        this.renderer = new CanvasRenderer(context, presentationCanvas, outputResolution, this.filterEditor.getCurrentFilters(),
                options.getFilter(), videoSource.getSourceCanvasSettings(), this);

        this.rendererType = RenderOptions.RendererType.VIDEO_RENDERER;
    }

    /**
     * Each wait lasts at most 10 seconds, but a timeout only logs a warning and the loop keeps
     * waiting, so this returns only after a frame has been flagged.
     */
    public void awaitNewImage() {
        final int TIMEOUT_MS = 10000;
        synchronized (frameLock) {
            while (!frameReady) {
                try {
                    frameLock.wait(TIMEOUT_MS);
                    if (!frameReady) {
                        logWarn(TAG, "Surface frame wait timed out or frame dropped");
                    }
                } catch (InterruptedException ie) {
                    // shouldn't happen
                    throw new RuntimeException(ie);
                }
            }
            // Clearing the flag consumes the frame, so the next onFrameAvailable does not throw.
            frameReady = false;
        }
        GlErrorChecker.checkGlError("DecoderSurface.awaitNewImage - end");
    }

    /**
     * Takes microseconds and passes the time on in three units: fractional milliseconds to the
     * editor, whole milliseconds to the renderer and raw microseconds to seek; 1,500,750 µs gives
     * 1500.75, 1500 and 1,500,750.
     */
    public void setPlaybackTimeUs(long time) {
        filterEditor.setPlayerTimeMs(time / 1000f);
        renderer.setCurrentPlayerTimeMs(time / 1000L);
        renderer.seek(time);
    }

    /**
     * Wakes waiters without setting frameReady, so a thread in awaitNewImage wakes, finds no frame
     * and waits again.
     */
    public void notifyWaiters() {
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
    }

    /**
     * Returns the Surface that we draw onto.
     */
    public Surface getSurface() {
        return renderer.getSurface();
    }

    public void release() {
        EGLDisplay display = eglDisplay;
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        renderer.release();

        // With the handles back at the sentinels, a later call skips the EGL teardown.
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;

        filterEditor.removeUpdateListener(this);
    }

    @Override
    public void onEditorUpdate(int operationType, int operationId) {
        // Every update, whatever its type or id, replaces the renderer's filters with the editor's
        // whole current group.
        GPUImageFilterGroup groupFilter = filterEditor.getCurrentFilters();
        this.renderer.setFilterGroup(groupFilter);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {

        synchronized (frameLock) {
            if (frameReady) {
                // A new frame arrived before the previous one was consumed
                throw new RuntimeException("frameAvailable already set, frame could be dropped");
            }
            frameReady = true;
            frameLock.notifyAll();
        }
    }
}
