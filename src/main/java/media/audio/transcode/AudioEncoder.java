/*
 * Wraps an Android MediaCodec audio encoder and forwards its encoded output downstream on port 1.
 * The constructor rejects a codec whose info says it is not an encoder, falls back to
 * CodecCreationUtils, registers the codec with the AudioSink and starts it. drainOutput stores and
 * sends the actual output format when the codec reports it, drops codec-config buffers and passes
 * on only one data buffer per cycleLength. It signals end of stream once the encoder flags it.
 * attachStage resends any format already known, so a stage attached after the format change still
 * receives it.
 */
package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.core.CrashReporter;
import app.core.Logger;
import com.quavavio.utils.VideoEngineException;
import media.codec2.CodecCreationUtils;
import metrics.EncoderAudioStatsReporter;
import pipeline.BaseCodec;
import pipeline.PipelineStage;

public class AudioEncoder extends BaseCodec
{
    private static final String TAG = "AudioEncoder";

    /**
     * Forwarding period: with cycleLength 3, buffers 1, 4, 7 and so on are sent, and a value of 1
     * or less sends every buffer.
     */
    public int cycleLength;
    public MediaCodec codec = null;
    public MediaFormat outputFormat = null;
    public final EncoderAudioStatsReporter listener;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public int cycleCount = 1;
    public long firstPresentationTime = -1;

    public AudioEncoder(AudioSink sink, MediaSourceFormat outputTrack, EncoderAudioStatsReporter listener,
                        int cycleLength)
            throws VideoEngineException
    {
        this.listener = listener;
        this.cycleLength = cycleLength;

        String mime = outputTrack.getAudioFormat().getString(MediaFormat.KEY_MIME);
        try
        {
            codec = MediaCodec.createEncoderByType(mime);
            MediaCodecInfo mediaCodecInfo = codec.getCodecInfo();
            // A codec that reports it is not an encoder is released and nulled, so the fallback
            // path below replaces it.
            if((mediaCodecInfo != null) && !mediaCodecInfo.isEncoder())
            {
                String error = "MediaCodec is not Encoder: " + mediaCodecInfo.getName();
                Logger.logError(TAG, error);
                CrashReporter.reportException(new VideoEngineException(error));
                codec.release();
                codec = null;
            }
            if(codec != null) codec.configure(outputTrack.getAudioFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }
        catch (Throwable t)
        {
            if(codec != null)
            {
                Logger.logError(TAG, "failed to configure audio encoder: " + codec.getName());
                codec.release();
                codec = null;
            }
            else
                Logger.logError(TAG, "failed to create audio encoder for mime: " + mime);
        }

        // Reached after any failure above, including the non-encoder case.
        if(codec == null)
            codec = CodecCreationUtils.createAudioEncoder(mime, outputTrack.getAudioFormat());

        if(codec == null)
        {
            throw new VideoEngineException("Cannot create AudioEncoder!");
        }

        // The sink gets the codec and its pre-start output format before start().
        sink.setEncoder(codec, codec.getOutputFormat());
        codec.start();
        started = true;
    }

    public long getFirstPresentationTime()
    {
        return firstPresentationTime;
    }

    public void notifyReady()
    {
        listener.recordLastPacketTime(this);
    }

    @Override
    public void release()
    {
        if(!released)
        {
            if(codec != null)
            {
                if(started)
                    codec.stop();
                codec.release();
                codec = null;
            }
            released = true;
        }
        else
            Logger.logWarn(TAG, "VideoEncoder already released!");
    }

    @Override
    public void attachStage(PipelineStage stage) throws VideoEngineException
    {
        super.attachStage(stage);
        if(outputFormat != null)
            sendFormat(1, outputFormat);
    }

    // returns 0 when there is nothing to do, 1 after a buffer or format change, 2 after an output buffer was handled
    public int drainOutput() throws VideoEngineException
    {
        if(finished) return 0;

        int index = codec.dequeueOutputBuffer(bufferInfo, 0);
        switch(index)
        {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return 0;

            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                return 1;

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                outputFormat = codec.getOutputFormat();
                Logger.logDebug(TAG, "actualOutputFormat: " + outputFormat.toString());
                sendFormat(1, outputFormat);
                listener.recordFormatChange(this);
                return 1;

            default:
                // Data is only forwarded after a format change has set outputFormat, and a buffer
                // arriving earlier throws.
                if(outputFormat == null)
                {
                    throw new RuntimeException("Could not determine actual output format.");
                }

                if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                {
                    finished = true;
                    // Offset, size and time are zeroed but the flags are kept, so an end-of-stream
                    // buffer carries no payload.
                    bufferInfo.set(0, 0, 0, bufferInfo.flags);
                }

                if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)
                {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    codec.releaseOutputBuffer(index, false);
                    // Returning 1 makes the caller poll again at once, and the config buffer is
                    // already released so the release below is skipped.
                    return 1;
                }
                else
                {
                    // Only the first buffer of each cycle is sent, and firstPresentationTime is
                    // taken from the first buffer actually sent.
                    if(cycleCount == 1)
                    {
                        sendBuffer(1, codec.getOutputBuffer(index), bufferInfo);
                        if(firstPresentationTime < 0)
                        {
                            firstPresentationTime = bufferInfo.presentationTimeUs;
                            listener.recordFirstPacketTime(this);
                        }
                    }
                    // Counts 1 up to cycleLength and then wraps back to 1.
                    cycleCount = (cycleCount < cycleLength) ? (cycleCount + 1) : 1;
                }

                // Signal the end of the stream once the encoder has reported it.
                if(finished)
                {
                    // signalEndOfStream follows the last buffer sent on port 1, so downstream sees
                    // the end after the final data.
                    signalEndOfStream(1);
                    listener.recordLastPacketTime(this);
                }

                // After end of stream this is 0, because bufferInfo was cleared above.
                presentationTime = bufferInfo.presentationTimeUs;

                codec.releaseOutputBuffer(index, false);
                return 2;
        }
    }

    public MediaFormat getOutputFormat()
    {
        return outputFormat;
    }
}
