package app.gl;

import android.opengl.GLES20;

/**
 * An OpenGL frame buffer object drawing into a texture of its own size (RGBA, linear filtering,
 * edge clamping). Must be used on the GL thread.
 */
public class FrameBuffer {
    private int width;
    private int height;
    private int frameBufferId;
    private int textureId;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    /** Creates the buffer and its texture at this size, replacing any earlier ones. */
    public void setup(int width, int height) {
        // Deletes any old texture and buffer first, so calling setup again frees their GL memory.
        release();
        this.width = width;
        this.height = height;
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBufferId = ids[0];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
        // Unbinds both, so later GL calls neither draw into this buffer nor change its texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Sets the buffer up again only when the size changes. */
    public void resize(int width, int height) {
        // A frameBufferId of 0 means nothing has been created yet, so the first resize sets the
        // buffer up even at the stored size.
        if (frameBufferId == 0 || width != this.width || height != this.height) {
            setup(width, height);
        }
    }

    /** Draws into this buffer, over its whole size. */
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        // The viewport must match this buffer's size; after unbind, the caller has to restore its
        // own viewport.
        GLES20.glViewport(0, 0, width, height);
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Calling this again does nothing, since both ids are reset to 0.
     */
    public void release() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
        if (frameBufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
            frameBufferId = 0;
        }
    }
}
