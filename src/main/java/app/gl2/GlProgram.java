/*
 * Compiles a vertex and fragment shader pair into a GL program and owns one vertex buffer holding
 * a full-screen quad. initialize first calls release, then loads the program and uploads
 * VERTEX_DATA, so calling it again replaces both. getLocation looks up attribute or uniform
 * locations and caches them. release deletes the program and buffer and empties that cache. All
 * GLES20 calls need a current GL context on the calling thread.
 */
package app.gl2;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.gl.GlUtils;

/**
 * Abstract base class for shader program.
 */
public abstract class GlProgram {

    /**
     * Four vertices in triangle-strip order, five floats (20 bytes) each: position x, y, z at byte
     * offset 0 and texture u, v at byte offset 12.
     */
    public static final float[] VERTEX_DATA = {
            // X, Y, Z, U, V
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
    };

    /**
     * Integer.MIN_VALUE means no program is loaded; release only deletes when the handle is 0 or
     * greater.
     */
    public final AtomicInteger programHandle = new AtomicInteger(Integer.MIN_VALUE);
    public int vertexBuffer;

    public final HashMap<String, Integer> locationCache = new HashMap<>();

    public final String vertexShaderSource;
    public final String fragmentShaderSource;

    public GlProgram(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public void initialize() {
        release();

        programHandle.set(OpenGlUtils.loadProgram(vertexShaderSource, fragmentShaderSource));

        vertexBuffer = GlUtils.createVboFromArray(VERTEX_DATA);
    }

    public final int getVertexBuffer() {
        return vertexBuffer;
    }

    public void release() {
        // The buffer is deleted only inside this branch, together with the program; vertexBuffer
        // is reset to 0 either way.
        if (programHandle.get() >= 0) {
            GLES20.glDeleteProgram(programHandle.get());
            programHandle.set(Integer.MIN_VALUE);

            int[] vbos = {vertexBuffer};
            GLES20.glDeleteBuffers(1, vbos, 0);
        }
        vertexBuffer = 0;

        // Cached locations belong to the deleted program, so they must not be reused after a new
        // program is linked.
        locationCache.clear();
    }

    public final void useProgram() {
        GLES20.glUseProgram(programHandle.get());
    }

    public final int getLocation(String name) {
        Integer location = locationCache.get(name);
        if (location != null) {
            return location;
        }

        // Tries the name as an attribute first, then as a uniform; a name active as neither
        // throws, and only found locations are cached.
        location = GLES20.glGetAttribLocation(programHandle.get(), name);
        if (location == -1) {
            location = GLES20.glGetUniformLocation(programHandle.get(), name);
        }
        if (location == -1) {
            throw new IllegalStateException("Could not get attrib or uniform location for " + name);
        }
        locationCache.put(name, location);
        return location;
    }
}
