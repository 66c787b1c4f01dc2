/*
 * Lets Glide read the same ByteBuffer again: the factory wraps each buffer, rewindAndGet moves it
 * back to the start, and cleanup has nothing to release.
 */
package app.glide.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A DataRewinder for {@link java.nio.ByteBuffer}s.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
	public final ByteBuffer buffer;

	/**
	 * Factory for producing ByteBufferRewinders from ByteBuffers.
	 */
	public static class Factory implements DataRewinder.Factory<ByteBuffer> {

		@Override
		public DataRewinder<ByteBuffer> build(ByteBuffer data) {
			return new ByteBufferRewinder(data);
		}

		@Override
		public Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}
	}

	public ByteBufferRewinder(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	/**
	 * Only the position is reset, while limit and contents stay as they are. The cast binds the
	 * call to Buffer.position(int), which exists on every Java release.
	 */
	@Override
	public ByteBuffer rewindAndGet() {
		((Buffer) buffer).position(0);
		return buffer;
	}

	@Override
	public void cleanup() {
		// Do nothing.
	}
}
