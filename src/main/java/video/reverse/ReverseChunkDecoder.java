/*
 * Decodes one chunk's compressed samples and writes each decoded frame to disk. As a CodecBridge,
 * it lets a caller such as ReverseExtractor queue input through dequeueInput, getInputBuffer and
 * queueInput, while drainOutput is polled to pull frames out and hand them to a SampleDiskWriter.
 * getOutputConfig exposes that writer's index so the frames can be read back later. The codec is
 * started in the constructor, so input can be queued at once, and release stops and frees it.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.core.Resolution;
import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;

import java.nio.ByteBuffer;

import app.core.Logger;
import app.video.cache.DecodedSampleInfo;
import app.video.cache.SampleDiskWriter;
import app.video.cache.SampleIndex;
import app.video.config.RenderOptions;
import media.audio.transcode.CodecBridge;
import media.audio.transcode.MediaSourceFormat;
import metrics.DecoderVideoStatsReporter;
import pipeline.BaseCodec;

public class ReverseChunkDecoder extends BaseCodec implements CodecBridge
{
    public       MediaCodec         codec;
    public final MediaCodec.BufferInfo bufferInfo    = new MediaCodec.BufferInfo();
    public final SampleDiskWriter   renderer;
    public final DecoderVideoStatsReporter listener;
    /**
     * Stays null until the codec reports INFO_OUTPUT_FORMAT_CHANGED in drainOutput.
     */
    public       MediaFormat        outputFormat     = null;
    public       long               targetTimeUs     = 0;
    public       long               firstTimeUs      = -1;
    public       long               lastPresentationTimeUs = -1;

    public ReverseChunkDecoder(Context context, IVideoSource videoSource, Resolution resolution, RenderOptions renderOptions, DecoderVideoStatsReporter listener, MediaSourceFormat trackInfo) throws VideoEngineException
    {
        this.listener = listener;

                             codec      = CodecUtils.createDecoder(trackInfo);
        // Construction fails rather than leaving a decoder without a codec, since every later
        // method calls codec directly.
        if(codec == null)    throw new VideoEngineException("Can't create decoder for video source: " + videoSource.toString());
                             renderer   = new SampleDiskWriter(context, resolution);

        codec.getCodecInfo();

        codec.start();
        started = true;
    }

    public SampleIndex getOutputConfig()
    {
        return renderer.getIndex();
    }


    public long getFirstTimeUs()
    {
        return firstTimeUs;
    }

    public MediaFormat getOutputFormat()
    {
        return outputFormat;
    }

    @Override
    public ByteBuffer getInputBuffer(int index)
    {
        return codec.getInputBuffer(index);
    }

    @Override
    public void queueInput(int index, int offset, int sampleSize, long presentationTimeUs, int flags)
    {
        codec.queueInputBuffer(index, offset, sampleSize, presentationTimeUs, flags);
    }

    @Override
    public void seek(long seekTimeUs)
    {
        this.targetTimeUs = seekTimeUs;
        listener.recordTimeOffset(this);
    }

    @Override
    public void release()
    {
        Logger.logDebug("VideoReverseChunkDecoder", "release: ");

        if (!released)
        {
            if (codec != null)
            {
                if (started)
                {
                    codec.stop();
                }

                codec.release();
                codec = null;
            }

            released = true;
        } else
        {
            Logger.logWarn("VideoReverseChunkDecoder", "_REVERSE_ VideoReverseChunkDecoder already released!");
        }
    }

    @Override
    public int dequeueInput(long dequeueTimeoutUs)
    {
        return codec.dequeueInputBuffer(dequeueTimeoutUs);
    }


    /**
     * Returns 0 when finished or when no output came within 10 ms, 1 after a buffer or format
     * change so the caller should call again, and 2 when an output buffer was consumed.
     */
    public int drainOutput() throws VideoEngineException
    {
        if (finished) return 0;

        int renderStatus = codec.dequeueOutputBuffer(bufferInfo, 10_000);

        switch (renderStatus)
        {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
            {
                Logger.logDebug("VideoReverseChunkDecoder", "drain: MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
                return 1;
            }

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
            {
                outputFormat = codec.getOutputFormat();
                return 1;
            }

            case MediaCodec.INFO_TRY_AGAIN_LATER:
            {
                return 0;
            }

            default:
            {
                // The end-of-stream buffer is released without being written, after the writer has
                // been closed; finished then makes every later call return 0.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                {
                    renderer.close();
                    finished = true;
                    bufferInfo.size = 0;
                    listener.recordFirstRenderedTime(this);
                    codec.releaseOutputBuffer(renderStatus, false);
                    return 2;
                }

                ByteBuffer buffer = codec.getOutputBuffer(renderStatus);

                // Position and limit frame only this frame's bytes, so the writer does not copy
                // data from the rest of the buffer.
                buffer.position(bufferInfo.offset);
                buffer.limit(bufferInfo.offset + bufferInfo.size);

                DecodedSampleInfo info = DecodedSampleInfo.fromBufferInfo(bufferInfo);
                renderer.writeSample(info, buffer);

                lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                codec.releaseOutputBuffer(renderStatus, false);
                return 2;
            }
        }
    }

    public long getTargetTime()
    {
        return targetTimeUs;
    }
}
