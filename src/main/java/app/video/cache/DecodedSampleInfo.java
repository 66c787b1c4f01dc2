/*
 * Metadata for one encoded sample: its byte size, presentation time, codec flags and the offset
 * where it was written in a cache file. It is filled from a MediaCodec.BufferInfo, and its file
 * position is set separately when the sample is written.
 */
package app.video.cache;

import android.media.MediaCodec;

public class DecodedSampleInfo {

    /**
     * A value of -1 in size, presentationTimeUs or filePosition means the value has not been set
     * yet.
     */
    public int size = -1;

    public long presentationTimeUs = -1l;

    public int flags = 0;

    public long filePosition = -1l;

    public static DecodedSampleInfo fromBufferInfo(final MediaCodec.BufferInfo bufferInfo) {
        final DecodedSampleInfo info = new DecodedSampleInfo();
        info.copyFrom(bufferInfo);
        return info;
    }

    /**
     * This copies size, time and flags but not the buffer offset. filePosition keeps its current
     * value, so a new instance still shows -1 until setFilePosition is called.
     */
    public final void copyFrom(final MediaCodec.BufferInfo bufferInfo) {
        this.size = bufferInfo.size;
        this.presentationTimeUs = bufferInfo.presentationTimeUs;
        this.flags = bufferInfo.flags;
    }

    public long getFilePosition() {
        return filePosition;
    }

    public long getPresentationTimeUs() {
        return presentationTimeUs;
    }

    public int getSize() {
        return size;
    }

    public boolean isSyncFrame() {
        // True when the key-frame flag bit is set, no matter which other flags are present.
        return (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    public void setFilePosition(long filePosition) {
        this.filePosition = filePosition;
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder("DecodedSampleInfo{");
        buffer.append("size=");
        buffer.append(size);
        buffer.append(", filePosition=");
        buffer.append(filePosition);
        buffer.append(", presentationTimeUs=");
        buffer.append(presentationTimeUs);
        if (isSyncFrame())
            buffer.append(", SYNC");
        buffer.append('}');
        return buffer.toString();
    }
}
