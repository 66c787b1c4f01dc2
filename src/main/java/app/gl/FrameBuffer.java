package app.gl;

import android.opengl.GLES20;

/**
 * An off-screen GL framebuffer with one RGBA colour texture (and a depth buffer): the renderers
 * draw a pass into it between bind() and unbind(), then sample its texture in the next pass.
 */
public class FrameBuffer {
    public int width;
    public int height;
    public int framebufferName;
    public int renderbufferName;
    public int textureId;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    /** Makes the framebuffer for the size; the previous one, if any, is released first. */
    public void setup(int width, int height) {
        int[] args = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, args, 0);
        if (width > args[0] || height > args[0]) {
            throw new IllegalArgumentException("GL_MAX_TEXTURE_SIZE " + args[0]);
        }
        GLES20.glGetIntegerv(GLES20.GL_MAX_RENDERBUFFER_SIZE, args, 0);
        if (width > args[0] || height > args[0]) {
            throw new IllegalArgumentException("GL_MAX_RENDERBUFFER_SIZE " + args[0]);
        }
        int[] saveFramebuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, saveFramebuffer, 0);
        int[] saveRenderbuffer = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_RENDERBUFFER_BINDING, saveRenderbuffer, 0);
        int[] saveTexture = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_TEXTURE_BINDING_2D, saveTexture, 0);

        release();
        this.width = width;
        this.height = height;

        GLES20.glGenFramebuffers(1, args, 0);
        framebufferName = args[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);

        GLES20.glGenRenderbuffers(1, args, 0);
        renderbufferName = args[0];
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbufferName);
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderbufferName);

        GLES20.glGenTextures(1, args, 0);
        textureId = args[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);

        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, saveFramebuffer[0]);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, saveRenderbuffer[0]);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, saveTexture[0]);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            release();
            throw new RuntimeException("Failed to initialize framebuffer object " + status);
        }
    }

    /** A new size remakes the framebuffer; the same size keeps it. */
    public void resize(int width, int height) {
        if (width != this.width || height != this.height || framebufferName == 0) {
            setup(width, height);
        }
    }

    public void release() {
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        textureId = 0;
        GLES20.glDeleteRenderbuffers(1, new int[]{renderbufferName}, 0);
        renderbufferName = 0;
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferName}, 0);
        framebufferName = 0;
    }

    /** Draws go into this framebuffer, over its whole size. */
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
        GLES20.glViewport(0, 0, width, height);
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
