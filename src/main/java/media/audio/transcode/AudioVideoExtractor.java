/*
 * Reads samples of one track from a MediaExtractor. With a CodecBridge it copies each sample into
 * a decoder input buffer (passThrough 0). Without one it copies samples into its own direct buffer
 * and sends them on port `mode` (passThrough 1). In both paths timestamps are rebased so the first
 * sample lands at externalTimeOffset. start() must run before processNext, because it picks
 * trackIndex from mode and allocates the buffer. The stream ends when the extractor runs out or a
 * trimmed item's end time is reached.
 */
package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.core.Logger;
import app.media3.MediaItem;
import com.quavavio.utils.VideoEngineException;
import media.codec2.MediaCodecUtils;
import metrics.ExtractorStatsReporter;
import pipeline.BaseCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioVideoExtractor extends BaseCodec
{
    private static final String TAG = "AudioVideoExtractor";

    public final CodecBridge decoder;
    public final MediaExtractor extractor;
    public final MediaSourceFormat track;
    /**
     * 1 selects the audio track index in start() and any other value selects video; it is also the
     * port used for sendBuffer and signalEndOfStream.
     */
    public final int mode;
    public final int decoderMode = 0;			// samples are fed to a decoder
    public final boolean allowReset;
    public final int muxerMode = 1;			// samples are passed straight to the muxer
    public final ExtractorStatsReporter listener;
    public final MediaItem trimInfo;
    public final long externalTimeOffset;
    /**
     * 0 when a decoder was supplied and 1 when none was, which selects drainToMuxer in
     * processNext.
     */
    public final int passThrough;
    public int trackIndex;
    public long lastSampleTime = 0;
    public int bufferSize = -1;
    public ByteBuffer buffer = null;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();    // info of the read sample
    public boolean endOfStream = false;
    /**
     * Time of the first sample read, or -1 before it; it is the origin that every presentation
     * time is rebased from.
     */
    public long firstSampleTime = -1;
    public long firstKeyFrameTime = -1;

    public AudioVideoExtractor(MediaItem trimInfo, MediaExtractor extractor,
                               MediaSourceFormat track, CodecBridge decoder, ExtractorStatsReporter listener,
                               int mode, long externalTimeOffset)
    {
        this.trimInfo = trimInfo;
        this.extractor = extractor;
        this.track = track;
        this.decoder = decoder;
        this.mode = mode;
        this.externalTimeOffset = externalTimeOffset;
        allowReset = false;
        this.listener = listener;

        if(decoder != null)
            passThrough = 0;
        else
            passThrough = 1;
    }

    /**
     * Returns 2 when a sample or end-of-stream marker was handed on, and 0 when nothing could be
     * done this call.
     */
    public int processNext() throws VideoEngineException
    {
        if(passThrough == 1)
            return drainToMuxer();
        else
        if(endOfStream)
            return sendEndOfStream();
        else
            return feedDecoder();
    }

    public final int feedDecoder()
    {
        long samplePTS;
        int flags;

        // Taken before the finished check so that the first-packet bookkeeping runs on the first
        // sample actually queued.
        boolean firstPacket = (firstSampleTime < 0);

        if(finished) return 0;

        int sampleTrack = extractor.getSampleTrackIndex();
        // If the extractor sits on another track's sample, this waits instead of advancing past
        // it.
        if((sampleTrack >= 0) && (sampleTrack != trackIndex)) return 0;

        // The decoder input buffer is dequeued first, so end of stream is only queued once a
        // buffer is free.
        int index = decoder.dequeueInput(0);
        if(index < 0) return 0;

        // A negative track index means the extractor has no samples left, so an empty
        // end-of-stream buffer is queued.
        if(sampleTrack < 0)
        {
            finished = true;
            decoder.queueInput(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }

        samplePTS = extractor.getSampleTime();
        presentationTime = samplePTS;
        if(firstPacket)
        {
            firstSampleTime = samplePTS;

            // Example: first sample at 1000000 with externalTimeOffset 200000 seeks the decoder to
            // -800000, and a later sample at 1500000 is queued at 700000.
            decoder.seek(externalTimeOffset - firstSampleTime);

            listener.recordExtractorFirstPacketTime(this);
        }
        presentationTime += externalTimeOffset - firstSampleTime;
        // The sample is read straight into the decoder's input buffer, and the returned size is
        // passed to queueInput.
        int sampleSize = extractor.readSampleData(decoder.getInputBuffer(index), 0);

        flags = 0;
        int extractorFlags = extractor.getSampleFlags();
        // The extractor's sync flag becomes the codec's key-frame flag, and every other extractor
        // flag is dropped.
        if((extractorFlags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0)
            flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;

        decoder.queueInput(index, 0, sampleSize, presentationTime, flags);

        if(firstPacket) listener.recordExtractorFirstSentTime(this);
        if((flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0)
        {
            if(firstKeyFrameTime < 0)
            {
                firstKeyFrameTime = presentationTime;
                listener.recordFirstSyncTime(this);
            }
        }

        // Moves to the next sample, or sets endOfStream so the next processNext queues the end
        // marker.
        advanceDecoderMode();
        return 2;
    }


    public final int sendEndOfStream()
    {
        // finished stops a second end-of-stream marker from being queued.
        if(finished) return 0;

        int index = decoder.dequeueInput(0);
        if(index < 0) return 0;

        finished = true;
        decoder.queueInput(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        return 2;
    }

    public final int drainToMuxer() throws VideoEngineException
    {
        if(finished) return 0;

        int index = extractor.getSampleTrackIndex();
        // Extractor exhausted: end of stream is signalled on port `mode`.
        if(index < 0)
        {
            // done
            signalEndOfStream(mode);
            return 0;
        }
        if(index != trackIndex) return 0;

        ((Buffer) buffer).clear();
        int sampleSize = extractor.readSampleData(buffer, 0);

        // An oversized sample is only logged, and sending continues with the size read.
        if(sampleSize > bufferSize)
        {
            Logger.logError(TAG, "drainMuxerMode sampleSize > bufferSize");
        }
        int extractorFlags = extractor.getSampleFlags();
        int muxerFlags = 0;
        if((extractorFlags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0)
            muxerFlags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
        bufferInfo.set(0, sampleSize, extractor.getSampleTime(), muxerFlags);

        presentationTime = bufferInfo.presentationTimeUs;
        if(firstSampleTime < 0)
        {
            firstSampleTime = presentationTime;
            listener.recordExtractorFirstPacketTime(this);
        }
        // The same rebase as the decoder path, written back into bufferInfo before sending.
        presentationTime += externalTimeOffset - firstSampleTime;
        bufferInfo.presentationTimeUs = presentationTime;
        sendBuffer(mode, buffer, bufferInfo);

        advanceMuxerMode();

        return 2;
    }

    public int getBufferSize()
    {
        return bufferSize;
    }

    public long getExternalTimeOffset()
    {
        return externalTimeOffset;
    }

    public MediaSourceFormat getTrack()
    {
        return track;
    }

    public int getPassThrough()
    {
        return passThrough;
    }

    /**
     * bufferSize becomes the larger of the audio and video maximum input sizes; if the track has
     * neither, it stays -1 and allocateDirect throws IllegalArgumentException.
     */
    public final void allocateBuffers()
    {
        if(track.hasAudio())
        {
            MediaFormat format = extractor.getTrackFormat(track.getAudioTrackIndex());
            int size = MediaCodecUtils.getMaxInputBufferSize(format);
            if(size > bufferSize) bufferSize = size;
            Logger.logDebug(TAG, "setup: max audio buffer size: " + size + " audio format: " + format);
        }

        if(track.hasVideo())
        {
            MediaFormat format = extractor.getTrackFormat(track.getVideoTrackIndex());
            final int size = MediaCodecUtils.getMaxInputBufferSize(format);
            if(size > bufferSize) bufferSize = size;
            Logger.logDebug(TAG, "setup: max video buffer size: " + size + " video format: " + format);
        }

        buffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.nativeOrder());
    }

    public void start()
    {
        if(mode == 1)
            trackIndex = track.getAudioTrackIndex();
        else
            trackIndex = track.getVideoTrackIndex();

        allocateBuffers();
        listener.recordBufferConfig(this);

        started = true;
    }

    @Override
    public long getPresentationTime()
    {
        return presentationTime;
    }

    @Override
    public void release()
    {
        // Only logs; the MediaExtractor is not released here.
        Logger.logDebug(TAG, "release: ");
    }

    public final void advanceDecoderMode()
    {
        Logger.logVerbose(TAG, "advanceDecoderMode, sample: " + MediaCodecUtils.sampleTypeName(mode));
        // The sample is not sent here: endOfStream makes processNext switch to sendEndOfStream,
        // which waits for a free decoder input buffer.
        if(!extractor.advance()) endOfStream = true;
        else
        {
            lastSampleTime = extractor.getSampleTime();
            // For a trimmed item, a next sample at or past the trim end time ends the stream even
            // though the extractor has more data.
            if(trimInfo.isTrimmed() && (lastSampleTime >= trimInfo.getEndTimeUs()))
                endOfStream = true;
        }
    }

    public final void advanceMuxerMode()
    {
        Logger.logVerbose(TAG, "advanceMuxerMode, sample: " + MediaCodecUtils.sampleTypeName(mode));
        // Unlike the decoder path, no input buffer is needed, so end of stream is signalled at
        // once and finished is set.
        if(!extractor.advance())
        {
            finished = true;
            signalEndOfStream(mode);
        }
        else
        {
            lastSampleTime = extractor.getSampleTime();
            if(trimInfo.isTrimmed() && (lastSampleTime >= trimInfo.getEndTimeUs()))
            {
                finished = true;
                signalEndOfStream(mode);
            }
        }
    }
}
