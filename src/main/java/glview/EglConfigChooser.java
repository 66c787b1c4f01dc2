package glview;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an RGBA 8888 configuration that renders with OpenGL ES 2.0 (no depth or stencil buffer:
 * the player draws flat video frames).
 */
public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {

    /**
     * EGL10 does not define this bit. It is the EGL 1.4 renderable type for OpenGL ES 2.0.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE};
        int[] count = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // At most one match is requested. When nothing matches, the exception is thrown on the GL
        // thread instead of returning a null config.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new IllegalArgumentException("No RGBA8888 OpenGL ES 2.0 EGL config");
        }
        return configs[0];
    }
}
