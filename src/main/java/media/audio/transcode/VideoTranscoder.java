/*
 * Wires a video transcoding chain of extractor feeder, decoder and encoder, and drives it one
 * non-blocking step at a time. The decoder is given the encoder and a FrameSupplier, the feeder is
 * given the decoder, and the encoder's output goes to the MediaSink writer. transcodeStep pumps
 * each stage and reports whether any made progress; isFinished needs all three stages finished,
 * and the timestamp getters read from the decoder.
 */
package media.audio.transcode;

import android.content.Context;
import android.media.MediaExtractor;
import android.util.Size;

import app.core.Logger;
import app.video.config.RenderOptions;
import com.core.Resolution;
import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;
import media.muxer.MediaSink;
import metrics.StatsHub;

public class VideoTranscoder {
    private static final String TAG = "VideoTranscoder";

    public final DecoderVideoSample decoder;
    public final AudioVideoExtractor feeder;
    public final EncoderVideoSample encoder;

    public boolean hasPendingFrames() {
        return decoder.isOutputStarted();
    }

    public long getDecoderTimestamp() {
        return decoder.getTimeOffsetUs();
    }

    public long getFirstTimestamp() {
        return decoder.getFirstOutputPtsUs();
    }

    public long getLastTimestamp() {
        return decoder.getLastOutputTimeUs();
    }

    public boolean isFinished() {
        if(!feeder.isFinished() && !decoder.isFinished())
            encoder.isFinished();
        return feeder.isFinished() && decoder.isFinished() && encoder.isFinished();

    }
    /**
     * Releases in order decoder, encoder, feeder.
     */
    public void releaseAll() {
        Logger.logDebug(TAG, "release: ");
        decoder.release();
        encoder.release();
        feeder.release();
    }

    public void finishEncoding() {
        encoder.notifyEncodingFinished();
    }

    public VideoTranscoder(Context context, IVideoSource videoSource,
                           RenderOptions renderOptions,
                           MediaExtractor extractor, MediaSourceFormat inputFormat,
                           MediaSourceFormat outputFormat,
                           MediaSink writer, StatsHub statsHub, long externalTimeOffset)
            throws VideoEngineException {
        Logger.logDebug(TAG, "VideoTranscoder: externalTimeOffset: " + externalTimeOffset);
        Size sourceResolution = videoSource.getResolution();
        Resolution inRes = new Resolution(videoSource.getRotation(),
                sourceResolution.getWidth(), sourceResolution.getHeight());

        // Built first because the decoder takes it, just as the feeder below takes the decoder.
        this.encoder = new EncoderVideoSample(outputFormat, statsHub.encoderVideo());

        // Within 0.01 of normal speed the pass-through supplier is used: a speed of 1.005 differs
        // by 0.005 and gets pass-through, while 0.5 differs by 0.5 and gets
        // SpeedAdjustingFrameProcessor.
        FrameSupplier frcWMP = Math.abs(videoSource.getPlaybackSpeed() - 1f) > 0.01f
                ? new SpeedAdjustingFrameProcessor(videoSource, inputFormat, outputFormat)
                : new PassThroughFrameProcessor();

        this.decoder = new DecoderVideoSample(context,
                videoSource,
                inRes, renderOptions, inputFormat,
                encoder,
                frcWMP,
                statsHub.decoderVideo());

        feeder = new AudioVideoExtractor(videoSource, extractor, inputFormat, decoder,
                statsHub.extractorAudio(), 0, externalTimeOffset);

        feeder.start();
        // Nothing has been drained yet, so the encoder's output format is still null and reaches
        // the writer later, when the codec reports it.
        encoder.attachStage(writer);
    }

    /**
     * Drains the encoder until it returns 0, then the decoder, then the feeder until it returns 0;
     * any nonzero status counts as progress, so false means no stage moved.
     */
    public boolean transcodeStep() throws VideoEngineException {
        boolean wasStepTaken = false;
        while(encoder.drainOutput() != 0) wasStepTaken = true;
        int decoderStatus;
        // Only decoder status 1 repeats the loop; any other nonzero status counts as progress but
        // ends it.
        do {
            decoderStatus = decoder.drainOutput();
            if (decoderStatus != 0) wasStepTaken = true;
        } while (decoderStatus == 1);

        while (feeder.processNext() != 0) wasStepTaken = true;

        return wasStepTaken;
    }
}
