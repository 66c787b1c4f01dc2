/*
 * Builds, once per renderer, three direct float buffers for GL drawing: a full-screen quad, fixed
 * texture coordinates, and texture coordinates for the normal rotation taken from VertexData. It
 * also keeps render listeners and calls each of them when notifyRendered runs.
 */
package app.player2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import gpu.filter.RotationData;
import gpu.filter.VertexData;

public abstract class BaseRenderer implements VideoRenderer {
	/**
	 * Clip-space corners in the order bottom-left, bottom-right, top-left, top-right.
	 */
	public static final float[] QUAD_VERTICES = {
		-1f, -1f, // bottom-left
		1f, -1f, // bottom-right
		-1f, 1f, // top-left
		1f, 1f  // top-right
	};
	public final FloatBuffer vertexBuffer;
	public final FloatBuffer textureBuffer;
	public final FloatBuffer normalBuffer;
	public final List<RenderListener> renderListeners = new ArrayList<>();

	public BaseRenderer() {
		// Four bytes per float, so the 8 quad values take 32 bytes; direct memory in native order
		// lets GL read it. The cast to Buffer before position(0) rewinds the buffer so reads start
		// at the first vertex.
		vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
			.order(ByteOrder.nativeOrder())
			.asFloatBuffer();
		((Buffer) vertexBuffer.put(QUAD_VERTICES)).position(0);

		// Texture coordinates – always the same (full quad)
		float[] textureCoords = VertexData.TEXTURE_COORDINATES;
		textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4)
			.order(ByteOrder.nativeOrder())
			.asFloatBuffer();
		((Buffer) textureBuffer.put(textureCoords)).position(0);

		// Texture coordinates for the normal rotation
		float[] normalCoords = VertexData.getVertexData(RotationData.NORMAL, false, true);
		normalBuffer = ByteBuffer.allocateDirect(normalCoords.length * 4)
			.order(ByteOrder.nativeOrder())
			.asFloatBuffer();
		((Buffer) normalBuffer.put(normalCoords)).position(0);

	}

	@Override
	public void addRenderListener(RenderListener listener) {
		// ArrayList is not thread-safe, so add and notify both lock the list; a listener already
		// present is not added again.
		synchronized (renderListeners) {
			if (!renderListeners.contains(listener)) {
				renderListeners.add(listener);
			}
		}
	}

	public void notifyRendered() {
		synchronized (renderListeners) {
			for (RenderListener listener : renderListeners) {
				listener.onRendered();
			}
		}
	}

}
