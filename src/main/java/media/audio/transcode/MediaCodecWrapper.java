package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import app.core.Logger;

/**
 * A MediaCodec with the state it is in, so that stop and release are only called where the codec
 * allows them.
 */
public class MediaCodecWrapper {
    public enum CodecType { VIDEO_DECODER, VIDEO_ENCODER, AUDIO_DECODER, AUDIO_ENCODER }

    public enum CodecState { INITIALIZED, STARTED, STOPPED, RELEASED }

    public final MediaCodec codec;
    public final CodecType type;
    public CodecState state;

    public MediaCodecWrapper(MediaCodec codec, CodecType type, CodecState state) {
        this.codec = codec;
        this.type = type;
        this.state = state;
    }

    public MediaCodec getCodec() {
        return codec;
    }

    public void start() {
        if (state == CodecState.INITIALIZED) {
            codec.start();
            state = CodecState.STARTED;
        }
    }

    public void stop() {
        if (state == CodecState.STARTED) {
            try {
                codec.stop();
            } catch (IllegalStateException e) {
                Logger.logError("MediaCodecWrapper", type + " stop: " + e);
            }
            state = CodecState.STOPPED;
        }
    }

    public void release() {
        if (state != CodecState.RELEASED) {
            codec.release();
            state = CodecState.RELEASED;
        }
    }

    public int dequeueInputIndex(long timeoutUs) {
        return codec.dequeueInputBuffer(timeoutUs);
    }

    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    public int dequeueOutput(MediaCodec.BufferInfo info, long timeoutUs) {
        return codec.dequeueOutputBuffer(info, timeoutUs);
    }

    @SuppressWarnings("deprecation")
    public ByteBuffer[] getOutputBuffers() {
        return codec.getOutputBuffers();
    }

    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    public void releaseOutput(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    /** The encoder's input surface ends: no more frames will be drawn. */
    public void signalEndOfStream() {
        codec.signalEndOfInputStream();
    }
}
