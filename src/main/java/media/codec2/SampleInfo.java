/*
 * Holds the size, presentation time and flags of one codec buffer together with its buffer index.
 * The values are copied from MediaCodec.BufferInfo so they outlive that object and can be written
 * back later with copyTo.
 */
package media.codec2;

import android.media.MediaCodec;

public class SampleInfo {
	public int size = -1;
	public long presentationTime;
	public int flags = 0;
	public final int bufferIndex;
	
	public SampleInfo(int bufferIndex, MediaCodec.BufferInfo bufferInfo) {
		super();
		this.bufferIndex = bufferIndex;
		update(bufferInfo);
	}

	public void update(MediaCodec.BufferInfo bufferInfo) {
		this.size = bufferInfo.size;
		this.presentationTime = bufferInfo.presentationTimeUs;
		this.flags = bufferInfo.flags;
	}

	public int getIndex() {
		return bufferIndex;
	}

	public int getSize() {
		return size;
	}
	
	/**
	 * Tests the key-frame bit of the copied flags.
	 */
	public boolean isKeyFrame() {
		return ((flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
	}
	
	/**
	 * Writes this sample's size, time and flags into info, with the offset supplied by the caller.
	 */
	public void copyTo(MediaCodec.BufferInfo info, int offset) {
		info.set(offset, size, presentationTime, flags);
	}
	
	
	
	/**
	 * For example, a 512-byte sample at time 0 with the key-frame flag prints
	 * "SampleInfo{size=512, presentationTimeUs=0, SYNC}".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SampleInfo{");
		sb.append("size=").append(size);
		sb.append(", presentationTimeUs=").append(presentationTime);
		if (isKeyFrame()) {
			sb.append(", SYNC");
		}
		sb.append('}');
		return sb.toString();
	}
}
