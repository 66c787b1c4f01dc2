/*
 * Feeds one chunk's compressed samples from a shared MediaExtractor into a decoder through
 * CodecBridge. seekToChunk positions the extractor at the chunk start and setupVideoTrack picks
 * the video track and sends its format on. produceOutput is then polled: it queues one sample per
 * call with shifted timestamps until the next sample reaches the chunk's end, then queues the
 * decoder's end of stream. The extractor belongs to the caller, and release leaves it open.
 */
package video.reverse;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;

import java.nio.ByteBuffer;

import app.core.Logger;
import media.audio.transcode.CodecBridge;
import media.audio.transcode.MediaSourceFormat;
import media.codec2.MediaCodecUtils;
import metrics.ExtractorStatsReporter;
import pipeline.BaseCodec;

public class ReverseExtractor extends BaseCodec
{
    public final int               bufferSize = 10000;
    public       int               trackIndex;

    public       boolean           endOfStream      = false;
    public final boolean           loopEnabled;
    public       boolean           endReached;

    public       long              currentTimeUs    = 0;
    public       long              reverseStartUs   = -1;
    public       long              keyFrameTimeUs   = -1;

    public final IVideoSource      source;
    public final MediaExtractor    extractor;
    public final MediaSourceFormat trackInfo;
    public final VideoChunk        chunk;
    public final CodecBridge       decoder;
    public final ExtractorStatsReporter listener;

    public ReverseExtractor(VideoChunk chunk, IVideoSource videoSource, MediaExtractor extractor, MediaSourceFormat trackInfo, CodecBridge decoder, ExtractorStatsReporter listener)
    {
        Logger.logDebug("VideoReverseExtractor", "Constructor");

        this.chunk      = chunk;
        this.source     = videoSource;
        this.extractor  = extractor;
        this.trackInfo  = trackInfo;
        this.decoder    = decoder;
        this.loopEnabled = false;
        this.listener   = listener;
    }

    public long getCurrentTimeUs()
    {
        return currentTimeUs;
    }

    public void seekToChunk(VideoChunk chunk)
    {
        extractor.seekTo(chunk.getStartTimeUs(), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

        // seek forward while the next sample is before our target time
        while (extractor.getSampleTime() < chunk.getStartTimeUs())
        {
            extractor.advance();
        }

        // decodeFrame uses this as the origin of the timestamps it queues.
        currentTimeUs = chunk.getStartTimeUs();
        endReached    = false;

        listener.recordTimeOffsets(this);
        started = true;
    }

    public void setupVideoTrack() throws VideoEngineException
    {
        Logger.logDebug("VideoReverseExtractor", "setup VIDEO");
        trackIndex = trackInfo.getVideoTrackIndex();
        MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);

        MediaCodecUtils.logFormat(trackFormat, "AudioVideoExtractor.setup, media format");

        sendFormat(0, trackFormat);
    }


    @Override
    public long getPresentationTime()
    {
        return presentationTime;
    }

    @Override
    public void release()
    {
        Logger.logDebug("VideoReverseExtractor", "release: ");
    }

    /**
     * Returns 2 after queuing a sample or, once the chunk end is reached, the end of stream; 0
     * otherwise, including when no decoder input buffer is free, so the caller just polls again.
     */
    public int produceOutput()
    {
        if (endReached)  return outputEos();
        else             return decodeFrame();
    }

    public final int outputEos()
    {
        // finished is set only after an input buffer is obtained, so a busy decoder just makes
        // this retry on the next call.
        if (finished) return 0;

        int bufferIndex = decoder.dequeueInput(0);
        if (bufferIndex < 0) return 0;

        finished = true;
        decoder.queueInput(bufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        return 2;
    }

    public final int decodeFrame()
    {
        boolean calculateOffsets = reverseStartUs < 0;
        if (finished) return 0;

        int sampleTrackIndex = extractor.getSampleTrackIndex();
        // A sample of another track is not consumed; the method returns 0 and the extractor stays
        // on it.
        if (sampleTrackIndex >= 0 && sampleTrackIndex != trackIndex) return 0;

        int bufferIndex = decoder.dequeueInput(0);
        if (bufferIndex < 0) return 0;

        // A negative track index means the extractor has no more samples, so the end of stream is
        // queued instead.
        if (sampleTrackIndex < 0)
        {
            finished = true;
            decoder.queueInput(bufferIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }

        presentationTime = extractor.getSampleTime();

        // On the first sample the shift from source time to chunk time is fixed and passed to the
        // decoder's seek. After seekToChunk, currentTimeUs equals the chunk start, so a first
        // sample at 4,000,000 µs gives a shift of 0; with currentTimeUs still 0, the same sample
        // is queued at 0 and the seek value is -4,000,000.
        if (calculateOffsets)
        {
            reverseStartUs = presentationTime;
            decoder.seek(currentTimeUs - presentationTime);

            listener.recordFirstPacketTime(this);
        }

        presentationTime += currentTimeUs - reverseStartUs;

        ByteBuffer inputBuffer = decoder.getInputBuffer(bufferIndex);

        int size = extractor.readSampleData(inputBuffer, 0);

        int flags = extractor.getSampleFlags();
        boolean isSyncFrame = (flags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0;

        decoder.queueInput(bufferIndex, 0, size, presentationTime, isSyncFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);

        if (calculateOffsets)
        {
            listener.recordFirstSentTime(this);
        }

        if (isSyncFrame && keyFrameTimeUs < 0)
        {
            keyFrameTimeUs = presentationTime;

            listener.recordFirstSyncPacketTime(this);
        }

        checkEndOfChunk();
        return 2;
    }

    /**
     * A sample at or after the chunk's end time is not sent with this chunk; endReached makes the
     * next produceOutput call queue the end of stream.
     */
    public final void checkEndOfChunk()
    {
        if (!extractor.advance())
        {
            this.endReached = true;
        }
        else
        if (extractor.getSampleTime() >= chunk.getEndTimeUs())
        {
            this.endReached = true;
        }
    }
}
