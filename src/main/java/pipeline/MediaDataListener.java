package pipeline;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import java.nio.ByteBuffer;

/**
 * Receives what a pipeline stage produces: the output format of a track, its encoded samples and
 * its end of stream. The sample type is 0 for video and 1 for audio.
 */
public interface MediaDataListener {
    void onOutputFormatChanged(int sample, MediaFormat format) throws VideoEngineException;

    /**
     * bufferInfo holds the sample's offset, size, presentation time in microseconds and flags
     * within buffer.
     */
    void onMediaDataAvailable(int sample, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) throws VideoEngineException;

    void onMediaProcessorEOS(int sample);
}
