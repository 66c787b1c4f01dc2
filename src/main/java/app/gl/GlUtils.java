package app.gl;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GLES Utils.
 */
public abstract class GlUtils {

	public static void log(String text) {
	}

	/**
	 * Create a new VBO from a FloatBuffer. Returns the VBO id.
	 *
	 * @param buffer buffer content to be uploaded
	 * @return new VBO id
	 */
	public static int createVbo(FloatBuffer buffer) {
		// Requires a current GL context; the caller owns the returned buffer id and must delete
		// it.
		int[] vbo = new int[1];
		GLES20.glGenBuffers(1, vbo, 0);
		uploadBuffer(vbo[0], buffer);
		return vbo[0];
	}

	/**
	 * Create a new VBO from a float array. Returns the VBO id.
	 *
	 * @param array array content to be uploaded
	 * @return new VBO id
	 */
	public static int createVboFromArray(float[] array) {
		FloatBuffer vb = toFloatBuffer(array);
		return createVbo(vb);
	}

	public static void setTextureParams(int texTarget, int magFilter, int minFilter) {
		GLES20.glTexParameterf(texTarget, GLES20.GL_TEXTURE_MAG_FILTER, magFilter);
		GLES20.glTexParameterf(texTarget, GLES20.GL_TEXTURE_MIN_FILTER, minFilter);
		// Clamping to the edge is applied always, since external textures do not allow repeat
		// wrapping.
		GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(texTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
	}

	public static FloatBuffer toFloatBuffer(float[] array) {
		// GL needs direct memory in native byte order; for example, 8 floats take 32 bytes.
		FloatBuffer buffer = ByteBuffer.allocateDirect(array.length * Float.BYTES)
				.order(ByteOrder.nativeOrder())
				.asFloatBuffer();
		((Buffer) buffer.put(array)).position(0);
		return buffer;
	}

	/**
	 * Upload a new buffer to the VBO identified by vboId.
	 *
	 * @param vboId VBO id
	 * @param buffer buffer content to be uploaded
	 */
	public static void uploadBuffer(int vboId, FloatBuffer buffer) {
		final int bytesPerFloat = Float.BYTES;
		// Uses capacity rather than remaining, so the whole buffer is uploaded whatever its
		// position.
		int size = buffer.capacity() * bytesPerFloat;
		// bind VBO
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboId);
		// upload
		GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, size, buffer, GLES20.GL_STATIC_DRAW);
		// unbind VBO
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}
}
