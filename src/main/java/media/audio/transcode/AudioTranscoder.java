/*
 * Assembles one audio transcode chain and pumps it. The sink is created first because both codecs
 * register with it in their constructors. The extractor is built in mode 1 so that start() selects
 * the audio track, and it feeds the decoder. The encoder is attached to the media sink. process
 * drains the stages from the encoder back to the extractor and reports whether any stage moved
 * data. The render-time, sync and end-time setters pass straight to the decoder.
 */
package media.audio.transcode;

import android.media.MediaExtractor;

import app.core.Logger;
import app.media3.MediaItem;
import app.video.config.RenderOptions;
import com.quavavio.utils.VideoEngineException;
import media.muxer.MediaSink;
import metrics.StatsHub;

/**
 * Wraps the extractor, decoder, sink and encoder needed to transcode a single audio track.
 */
public class AudioTranscoder
{
    private static final String TAG = "AudioTranscoder";

    public final AudioVideoExtractor extractor;
    public final AudioDecoder decoder;
    public final AudioEncoder encoder;
    public final AudioSink sink;

    public AudioTranscoder(MediaItem trimInfo, RenderOptions renderOptions, MediaExtractor extractor,
                           MediaSourceFormat inputTrack, MediaSourceFormat outputTrack,
                           MediaSink mediaSink, StatsHub stats, int timeScale, long extractorOffset)
            throws VideoEngineException
    {
        Logger.logDebug(TAG, "AudioTranscoder: externalTimeOffset: " + extractorOffset);

        sink = new AudioSink(stats.decoderAudio());
        encoder = new AudioEncoder(sink, outputTrack, stats.encoderAudio(), timeScale);
        decoder = new AudioDecoder(renderOptions, inputTrack, sink, stats.decoderAudio(), timeScale);

        this.extractor = new AudioVideoExtractor(trimInfo, extractor, inputTrack,
                decoder, stats.extractorVideo(), 1, extractorOffset);
        this.extractor.start();

        // Attaching after the encoder is created lets any output format it already holds be sent
        // immediately.
        encoder.attachStage(mediaSink);
    }

    public boolean isFinished()
    {
        if(!decoder.isFinished()) encoder.isFinished();

        // The chain counts as done only when both the decoder and the encoder are finished.
        return decoder.isFinished() && encoder.isFinished();
    }

    public void releaseAll()
    {
        encoder.release();
        decoder.release();
        extractor.release();
    }

    public void wakeEncoder()
    {
        encoder.notifyReady();
    }

    public void setRenderTimes(long firstRenderedTime, long firstVideoTime)
    {
        decoder.setRenderTimes(firstRenderedTime, firstVideoTime);
    }

    public void setSyncEnabled(boolean enable)
    {
        decoder.setSyncEnabled(enable);
    }

    public void setEndTime(long endTime)
    {
        decoder.setEndTime(endTime);
    }

    /**
     * The stages run from the encoder back to the extractor, so output held further down is
     * emptied in the same pass before more input is queued.
     */
    public boolean process() throws VideoEngineException
    {
        boolean progressed = false;

        while(encoder.drainOutput() != 0) progressed = true;

        // keep decoding while the decoder reports buffer or format changes
        int returnCode;
        // A return of 1 means a buffer or format change with no data consumed, so the decoder is
        // polled again; 2 or 0 ends the loop after at most one buffer.
        do
        {
            returnCode = decoder.decodeOutput();
            if(returnCode != 0) progressed = true;
        }
        while(returnCode == 1);

        while(sink.drain(0L)) progressed = true;

        while(extractor.processNext() != 0) progressed = true;

        // Returns true if any stage moved data or changed state in this pass.
        return progressed;
    }
}
