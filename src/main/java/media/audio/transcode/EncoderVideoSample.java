/*
 * Wraps a MediaCodec video encoder that takes frames through an input Surface and forwards encoded
 * samples to attached pipeline stages. The constructor picks and configures a codec, falls back to
 * CodecCreationUtils if that fails, then creates the input surface, makes it current and starts
 * the codec. After that, drainOutput is polled to move one output buffer at a time downstream and
 * to record timing milestones on the stats listener. release tears down the codec and the surface
 * once.
 */
package media.audio.transcode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.core.CrashReporter;
import app.core.Logger;
import com.quavavio.utils.VideoEngineException;
import media.codec2.CodecCreationUtils;
import media.codec2.CodecInfo;
import media.codec2.MediaCodecUtils;
import metrics.EncoderVideoStatsReporter;
import pipeline.BaseCodec;
import pipeline.PipelineStage;

import java.nio.ByteBuffer;

public class EncoderVideoSample extends BaseCodec {
    private static final String TAG = "VideoEncoder";

    /**
     * Receives codec info, output format changes, first and last packet times and the first
     * keyframe time.
     */
    public final EncoderVideoStatsReporter listener;
    public InputSurface inputSurface;
    public MediaCodecWrapper codecWrapper;

    public ByteBuffer[] outputBuffers;
    /**
     * Stays null until the codec reports INFO_OUTPUT_FORMAT_CHANGED, and drainOutput refuses
     * sample buffers before then.
     */
    public MediaFormat outputFormat = null;
    /**
     * Holds the format the encoder was configured with, and stays null when the fallback encoder
     * from CodecCreationUtils is used.
     */
    public MediaFormat inputFormat = null;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * -1 means not seen yet; each value is set once, from the first output sample and from the
     * first keyframe sample.
     */
    public long firstPtsUs = -1, syncFramePtsUs = -1;

    public MediaFormat getInputFormat() {
        return inputFormat;
    }

    public EncoderVideoSample(MediaSourceFormat videoFormat, EncoderVideoStatsReporter listener) throws VideoEngineException {
        this.listener = listener;
        String mimeType = videoFormat.getVideoFormat().getString(MediaFormat.KEY_MIME);

        MediaCodec mediaCodec = null;
        try {
            mediaCodec = MediaCodec.createEncoderByType(mimeType);
            MediaCodecInfo info = mediaCodec.getCodecInfo();
            // An encoder-by-type request that yields a non-encoder is reported, released and
            // nulled, so the fallback path below takes over.
            if (!info.isEncoder()) {
                String errorMsg = "MediaCodec is not Encoder: " + info.getName();
                Logger.logError(TAG, errorMsg);
                CrashReporter.reportException(new VideoEngineException(errorMsg));
                mediaCodec.release();
                mediaCodec = null;
            }
            if (mediaCodec != null) {
                Logger.logInfo(TAG, "Encoder: " + mediaCodec.getCodecInfo().getName());
                CodecInfo info2 = MediaCodecUtils.findCodecByName(mediaCodec.getCodecInfo().getName());
                MediaFormat mediaFormat = null;
                // With known codec capabilities the format is aligned to them; otherwise
                // fixResolution gets 2 and 2 as default alignments.
                if (info2 != null) {
                    Logger.logDebug(TAG, info2.describe());
                    mediaFormat = MediaSourceFormat.alignFormat(videoFormat.getVideoFormat(), info2);
                } else {
                    Logger.logDebug(TAG, "Cannot find encoder info, fixing for default alignments");
                    mediaFormat = MediaSourceFormat.fixResolution(videoFormat.getVideoFormat(), 2, 2);
                }
                mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // Recorded only after configure succeeds.
                inputFormat = mediaFormat;
            }
        } catch (Throwable th) {
            if (mediaCodec != null) {
                Logger.logError(TAG, "failed to configure video encoder: " + mediaCodec.getName());
                mediaCodec.release();
            } else {
                Logger.logError(TAG, "failed to video encoder for mime: " + mimeType);
            }
            mediaCodec = null;
        }
        // Fall back to a default encoder for the mime type
        if (mediaCodec == null)
            mediaCodec = CodecCreationUtils.createVideoEncoder(mimeType, videoFormat.getVideoFormat());
        if (mediaCodec == null)
            throw new VideoEngineException("Cannot create VideoEncoder!");

        // The surface is taken from the codec before start, since MediaCodec allows
        // createInputSurface only between configure and start.
        inputSurface = new InputSurface(mediaCodec.createInputSurface());
        inputSurface.makeCurrent();

        codecWrapper = new MediaCodecWrapper(mediaCodec, MediaCodecWrapper.CodecType.VIDEO_ENCODER, MediaCodecWrapper.CodecState.INITIALIZED);

        codecWrapper.start();
        Logger.logDebug(TAG, "VideoEncoder: started");
        // Tells release whether stop has to be called.
        started = true;

        // Cached for indexing in drainOutput and refreshed on INFO_OUTPUT_BUFFERS_CHANGED.
        outputBuffers = codecWrapper.getOutputBuffers();


        listener.recordCodecInfo(this);
    }

    public MediaCodec getCodec() {
        return codecWrapper.getCodec();
    }

    public InputSurface getInputSurface() {
        return inputSurface;
    }

    public long getFirstPtsUs() {
        return firstPtsUs;
    }

    public long getSyncFramePtsUs() {
        return syncFramePtsUs;
    }

    public void signalEndOfInputStream() {
        Logger.logDebug(TAG, "signalEndOfInputStream: ");
        if (codecWrapper != null) {
            codecWrapper.signalEndOfStream();
        }
    }

    public void notifyEncodingFinished() {
        listener.recordLastOutputPacketTime(this);
    }

    @Override
    public void release() {
        Logger.logDebug(TAG, "release: ");
        // A second call only logs a warning, and stop is skipped unless start ran.
        if (!released) {
            if (codecWrapper != null) {
                if (started) {
                    codecWrapper.stop();
                }
                codecWrapper.release();
                codecWrapper = null;
            }
            if (inputSurface != null) {
                inputSurface.release();
                inputSurface = null;
            }
            released = true;
        } else {
            Logger.logWarn(TAG, "VideoEncoder already released!");
        }
    }

    @Override
    public void attachStage(PipelineStage pipelineStage) throws VideoEngineException {
        super.attachStage(pipelineStage);
        Logger.logDebug(TAG, "attachStage: " + pipelineStage.getClass().getSimpleName());
        // A stage attached after the format is known would miss the earlier sendFormat, so the
        // format is replayed to it here.
        if(outputFormat != null) {
            sendFormat(0, outputFormat);
        }
    }

    /**
     * Drains one output buffer of the encoder.
     * @return 0 if nothing was drained, 1 if the codec state changed, 2 if a sample was written
     */
    public int drainOutput() throws VideoEngineException {
        if(finished)
            return 0;

        // A timeout of 0 polls without blocking; the status is either a buffer index or one of the
        // MediaCodec INFO codes handled below.
        int encoderStatus = codecWrapper.dequeueOutput(bufferInfo, 0);
        if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return 0;
        } else if(encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            Logger.logDebug(TAG, "drain: MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED");
            outputBuffers = codecWrapper.getOutputBuffers();
            return 1;
        } else if(encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            Logger.logDebug(TAG, "drain: MediaCodec.INFO_OUTPUT_FORMAT_CHANGED");
            outputFormat = codecWrapper.getOutputFormat();

            sendFormat(0, outputFormat);
            listener.recordOutputFormatChange(this);
            return 1;
        }

        // Past this point encoderStatus is a buffer index, and a sample arriving before any format
        // is treated as fatal.
        if(outputFormat == null)
            throw new RuntimeException("Could not determine actual output format.");

        // The end-of-stream buffer is reset to zero offset, size and time but keeps its flags,
        // then still goes downstream.
        if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            finished = true;
            bufferInfo.set(0, 0, 0, bufferInfo.flags);
        }

        // Codec-config data is not forwarded as a sample; its buffer is only handed back to the
        // codec.
        if((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            codecWrapper.releaseOutput(encoderStatus, false);
            return 1;
        }

        sendBuffer(0, outputBuffers[encoderStatus], bufferInfo);

        // For example, a first sample with pts 33333 sets firstPtsUs to 33333 once, and later
        // samples leave it unchanged.
        if(firstPtsUs < 0) {
            firstPtsUs  = bufferInfo.presentationTimeUs;
            listener.recordFirstOutputPacketTime(this);
        }
        if(syncFramePtsUs < 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            syncFramePtsUs = bufferInfo.presentationTimeUs;
            listener.recordFirstKeyframeTime(this);
        }
        // Once the final sample has been forwarded, downstream is told that stream 0 has ended.
        if(finished) {
            signalEndOfStream(0);
            listener.recordLastOutputPacketTime(this);
        }

        presentationTime = bufferInfo.presentationTimeUs;
        // The buffer goes back to the codec only after sendBuffer, so its contents stay valid
        // while downstream reads them.
        codecWrapper.releaseOutput(encoderStatus, false);
        return 2;
    }

    public MediaFormat getOutputFormat() {
        return outputFormat;
    }
}
