/*
 * Re-encodes decoded frames read back from disk, one chunk after another, through a single
 * MediaCodec encoder. configureAndStartEncoder must run first, with the decoder's output format,
 * to pick and start the codec. Then for each chunk setSource opens its frames, feedInputBuffer is
 * polled to queue them with timestamps mirrored around baseTimeUs, and drainOutput is polled to
 * pass encoded buffers and the output format to the next pipeline stage. The finished flag serves
 * both sides: it marks the end of one chunk's frames on input and the codec's end of stream on
 * output.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineCodecConfigureException;
import com.quavavio.utils.VideoEngineException;

import java.nio.ByteBuffer;

import app.core.CrashReporter;
import app.core.Logger;
import app.video.cache.DecodedSampleInfo;
import app.video.cache.SampleDiskReader;
import app.video.cache.SampleIndex;
import media.audio.transcode.MediaSourceFormat;
import media.codec2.CodecCreationUtils;
import media.codec2.CodecInfo;
import media.codec2.MediaCodecUtils;
import metrics.EncoderVideoStatsReporter;
import pipeline.BaseCodec;
import pipeline.PipelineStage;

public class ReverseEncoder extends BaseCodec
{
    /**
     * Times are mirrored around this value: with a base of 10,000,000 µs, a frame at 9,960,000 µs
     * is queued at 40,000 µs and a frame at 0 at 10,000,000 µs.
     */
    public final long              baseTimeUs;
    public       MediaCodec        codec;
    public       MediaFormat       outputFormat      = null;
    public final MediaCodec.BufferInfo   bufferInfo        = new MediaCodec.BufferInfo();
    public final Context           context;
    public final EncoderVideoStatsReporter   listener;

    /**
     * Refreshed when the codec reports INFO_OUTPUT_BUFFERS_CHANGED; drainOutput indexes into it
     * with the dequeued buffer index.
     */
    public       ByteBuffer[]      outputBuffers;
    /**
     * Both start at -1 so the first output buffer and the first keyframe buffer are each reported
     * to the listener once.
     */
    public       long              startTimeUs      = -1;
    public       long              keyFrameTimeUs   = -1;
    public       SampleDiskReader  frameReader      = null;
    /** set for the last chunk: the end of its frames ends the codec's stream */
    public       boolean           lastSource       = false;
    /**
     * Once set, feedInputBuffer returns true without touching the codec, so the end of stream is
     * queued at most once.
     */
    public       boolean           endOfStreamQueued = false;

    public ReverseEncoder(Context context, MediaSourceFormat trackInfo, EncoderVideoStatsReporter listener, long baseTimeUs)
    {
        this.context    = context;
        this.listener   = listener;
        this.baseTimeUs = baseTimeUs;
    }


    /**
     * Returns false when there is no source yet or no free input buffer, so the caller should
     * retry. Reaching the end of a chunk's reader sets finished, so the next chunk can follow; at
     * the end of the last chunk the end of stream is queued to the codec instead, and drainOutput
     * sets finished once the frames the codec still holds and the end of stream have come out.
     */
    public boolean feedInputBuffer() throws VideoEngineException
    {
        if (frameReader == null) return false;
        if (finished || endOfStreamQueued) return true;

        if (frameReader.isEmpty())
        {
            if (lastSource)
            {
                int eosIndex = codec.dequeueInputBuffer(0);
                if (eosIndex < 0) return false;
                codec.queueInputBuffer(eosIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                this.endOfStreamQueued = true;
            }
            else
            {
                this.finished = true;
            }
            // The reader is closed at the end of every chunk; setSource must be called to open the
            // next one.
            this.frameReader.close();
            return true;
        }

        int bufferIndex = codec.dequeueInputBuffer(0);

        if (bufferIndex < 0) return false;

        ByteBuffer buffer = codec.getInputBuffer(bufferIndex);

        DecodedSampleInfo decodedInfo = frameReader.readSample(buffer);
        long timeUs = baseTimeUs - decodedInfo.getPresentationTimeUs();

        codec.queueInputBuffer(bufferIndex, 0, decodedInfo.getSize(), timeUs, 0);
        return true;
    }

    /**
     * Clearing finished lets the same encoder take the next chunk's frames.
     */
    public void setSource(SampleIndex outputConfig) throws VideoEngineException
    {
        this.frameReader = new SampleDiskReader(context, outputConfig);
        this.finished = false;
    }

    @Override
    public void release()
    {
        Logger.logDebug("VideoEncoderWithBuffer", "release: ");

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
            Logger.logWarn("VideoEncoderWithBuffer", "VideoEncoderWithBuffer already released!");
        }
    }

    @Override
    public void attachStage(PipelineStage nextStage) throws VideoEngineException
    {
        super.attachStage(nextStage);

        // A format that arrived before the stage was attached is sent again here, so a stage
        // attached later still receives it.
        if (outputFormat != null)
        {
            this.sendFormat(0, outputFormat);
        }
    }

    /**
     * Looks for an encoder that accepts the decoder's color format for the source MIME type. With
     * a match, the source format is aligned to that encoder; without one, it is adjusted by
     * fixResolution with 2 and 2. When encodeInfo is null, the name lookup below throws inside the
     * try, the catch leaves codec null, and CodecCreationUtils.createVideoEncoder builds the
     * encoder from the MIME type and decoder format.
     */
    public void configureAndStartEncoder(MediaSourceFormat trackInfo, MediaFormat outputFormat)
    {
        String mime = trackInfo.getVideoFormat().getString(MediaFormat.KEY_MIME);
        int    colorFormat = outputFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);

        CodecInfo encodeInfo = CodecCreationUtils.findEncoderForColorFormat(mime, colorFormat);

        if (encodeInfo == null)
        {
            Logger.logWarn("VideoEncoderWithBuffer", "_REVERSE_ configureAndStartEncoder: Could not find an encoder supporting mime: " + mime + " and decoder color format: " + CodecUtils.colorFormatToString(colorFormat));
            // codec is still null here on a first call, so no previous encoder can be looked up.
            encodeInfo = codec != null ? MediaCodecUtils.findCodecByName(codec.getCodecInfo().getName()) : null;
        }
        else
        {
            Logger.logInfo("VideoEncoderWithBuffer", "_REVERSE_ configureAndStartEncoder: Found encoder supporting mime: " + mime + " and decoder color format: " + CodecUtils.colorFormatToString(colorFormat) + " encoder: " + encodeInfo.getName());
        }

        MediaFormat runtimeMediaFormat;

        if (encodeInfo != null)
        {
            Logger.logDebug("VideoEncoderWithBuffer", encodeInfo.describe());
            runtimeMediaFormat = MediaSourceFormat.alignFormat(trackInfo.getVideoFormat(), encodeInfo);
        }
        else
        {
            Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ Cannot find encoder info, fixing for default alignments");
            runtimeMediaFormat = MediaSourceFormat.fixResolution(trackInfo.getVideoFormat(), 2, 2);
        }

        try
        {
            codec = MediaCodec.createByCodecName(encodeInfo.getName());

            if (codec != null)
            {
                MediaCodecInfo newInfo = codec.getCodecInfo();
                Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ configureAndStartEncoder: created encoder: " + newInfo.getName() + newInfo.toString());

                // A codec found by name may not be an encoder; it is then reported, released and
                // set to null so the factory fallback below runs.
                if (!newInfo.isEncoder())
                {
                    String message = "MediaCodec is not Encoder: " + newInfo.getName();
                    Logger.logError("VideoEncoderWithBuffer", message);

                    CrashReporter.reportException(new VideoEngineException(message));
                    codec.release();
                    codec = null;
                }
            }
            else
            {
                Logger.logError("VideoEncoderWithBuffer", "configureAndStartEncoder: Could not create encoder by name: " + encodeInfo.getName());
            }

        } catch (Throwable e)
        {
            if (codec != null)
            {
                Logger.logError("VideoEncoderWithBuffer", "failed to configure video encoder: " + codec.getName());

                codec.release();
                codec = null;
            }
            else
            {
                Logger.logError("VideoEncoderWithBuffer", "failed to video encoder for mime: " + mime);
            }
        }

        if (codec == null)
        {
            codec = CodecCreationUtils.createVideoEncoder(mime, outputFormat);
        }

        boolean configured = false;

        try
        {
            // Only a CodecException from configure is caught; the encoder is then configured with
            // the unmodified source track format, and an error from that second attempt reaches
            // the caller.
            MediaSourceFormat.copyFormatFields(runtimeMediaFormat, outputFormat);
            codec.configure(runtimeMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            configured = true;
        }
        catch (final MediaCodec.CodecException codec_ex)
        {
            Logger.logError("VideoEncoderWithBuffer", "_REVERSEconfigureAndStartEncoder: " + runtimeMediaFormat + " exception: " + codec_ex);
            CrashReporter.reportException(new VideoEngineCodecConfigureException(runtimeMediaFormat.toString(), codec_ex));
        }

        if (!configured)
        {
            codec.configure(trackInfo.getVideoFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        }

        codec.start();
        MediaFormat inputFormat = codec.getInputFormat();

        Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ configureAndStartEncoder: encoder started with input format: " + codec.getInputFormat() + " output format: " + codec.getOutputFormat());
        Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ configureAndStartEncoder: encoder input color format: " + CodecUtils.colorFormatToString(inputFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT)));
        outputBuffers = codec.getOutputBuffers();

        // Set last, so release only stops a codec that got through start.
        started = true;
    }

    /**
     * Returns 0 when there is no output yet or finished is set, 1 after a buffer or format change
     * or a codec-config buffer, and 2 after a frame was sent on. While finished is set by the end
     * of a non-last chunk, this returns 0 without dequeuing, so output still inside the codec
     * waits until setSource clears the flag.
     */
    public int drainOutput() throws VideoEngineException
    {
        if (finished)
        {
            return 0;
        }

        int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);

        switch (outputIndex)
        {
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                outputBuffers = codec.getOutputBuffers();
                return 1;

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                outputFormat = codec.getOutputFormat();
                sendFormat(0, outputFormat);
                Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ ENCODER: MediaCodec.INFO_OUTPUT_FORMAT_CHANGED " + outputFormat);
                listener.onStageFinish(this);
                return 1;

            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return 0;

            default:
                // Downstream stages always have a format before any frame, because a buffer
                // dequeued before INFO_OUTPUT_FORMAT_CHANGED throws here.
                if (outputFormat == null)
                {
                    throw new RuntimeException("Could not determine actual output format.");
                }

                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                {
                    finished = true;
                    // The end-of-stream buffer keeps its flags but gets zero offset, size and
                    // time, and is still passed to sendBuffer below before signalEndOfStream.
                    bufferInfo.set(0, 0, 0, bufferInfo.flags);
                }

                // Codec-config data is released here and never passed to sendBuffer.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)
                {
                    Logger.logDebug("VideoEncoderWithBuffer", "_REVERSE_ drain: BUFFER_FLAG_CODEC_CONFIG");
                    codec.releaseOutputBuffer(outputIndex, false);
                    return 1;
                }

                ByteBuffer encoderOutputBuffer = outputBuffers[outputIndex];
                sendBuffer(0, encoderOutputBuffer, bufferInfo);

                if (startTimeUs < 0)
                {
                    startTimeUs = bufferInfo.presentationTimeUs;
                    listener.onStageStart(this);
                }

                if (keyFrameTimeUs < 0)
                {
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0)
                    {
                        keyFrameTimeUs = bufferInfo.presentationTimeUs;
                        listener.onStageEnd(this);
                    }
                }

                if (finished)
                {
                    signalEndOfStream(0);
                    listener.onStageSkip(this);
                }

                presentationTime = bufferInfo.presentationTimeUs;
                codec.releaseOutputBuffer(outputIndex, false);
                return 2;
        }
    }
}
