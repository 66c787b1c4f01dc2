package app.glide.buffer;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A Resource that wraps a byte array.
 */
public class ByteArrayDataSource implements Resource<byte[]> {
	/**
	 * Never null after construction, so getSize always works.
	 */
	public final byte[] bytes;

	/**
	 * @param bytes The bytes to wrap.
	 */
	public ByteArrayDataSource(byte[] bytes) {
		this.bytes = Preconditions.checkNotNull(bytes);
	}

	@Override
	public Class<byte[]> getResourceClass() {
		return byte[].class;
	}

	@Override
	public byte[] get() {
		return bytes;
	}

	@Override
	public int getSize() {
		// Reports the array length as the resource size in bytes.
		return bytes.length;
	}

	/**
	 * The array is not pooled, so there is nothing to return.
	 */
	@Override
	public void recycle() {

	}
}
