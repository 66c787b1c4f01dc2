package media.audio.transcode;

import java.nio.ByteBuffer;

/**
 * The input side of a decoder as an extractor feeds it: input buffers, queued samples and the time
 * offset of the current seek point.
 */
public interface CodecBridge {
    int dequeueInput(long timeoutUs);

    ByteBuffer getInputBuffer(int index);

    void queueInput(int index, int offset, int size, long presentationTimeUs, int flags);

    void seek(long timeOffsetUs);

    void release();
}
