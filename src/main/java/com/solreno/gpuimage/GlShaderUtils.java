package com.solreno.gpuimage;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;

import app.core.Logger;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * GL helpers for the filters: which EGL context is current on this thread, program and texture
 * loading (through the GPUImage library's OpenGlUtils) and GL error tracing.
 */
public final class GlShaderUtils {

    private static final String TAG = "GlShaderUtils";

    private GlShaderUtils() {
    }

    /**
     * The EGL context current on the calling thread, or null when there is none (or no EGL).
     */
    public static EGLContext getGlContext() {
        // Throwable is caught so a missing EGL14 (below API 17, or off device) gives null instead
        // of crashing.
        try {
            EGLContext context = EGL14.eglGetCurrentContext();
            // EGL_NO_CONTEXT is what EGL returns when no context is current on this thread; it is
            // mapped to null here.
            return context == null || context.equals(EGL14.EGL_NO_CONTEXT) ? null : context;
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isContextActive() {
        return getGlContext() != null;
    }

    /**
     * The native handle of the current context, or Long.MIN_VALUE (the filters' "none") without one.
     */
    public static long getContextHandle() {
        EGLContext context = getGlContext();
        // Callers compare handles, so Long.MIN_VALUE means no context is current.
        return context == null ? Long.MIN_VALUE : context.getNativeHandle();
    }

    public static int createProgram(String vertexShader, String fragmentShader) {
        return OpenGlUtils.loadProgram(vertexShader, fragmentShader);
    }

    public static int loadTexture(Bitmap bitmap, int usedTexId, boolean recycle) {
        return OpenGlUtils.loadTexture(bitmap, usedTexId, recycle);
    }

    public static void logDebug(String msg) {
        Logger.logDebug(TAG, msg);
    }

    /**
     * Logs the GL error flag, if set, naming the section that raised it.
     */
    public static void traceSection(String section) {
        // glGetError returns and clears one flag per call, so only the first pending error is
        // logged.
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Logger.logError(TAG, section + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
