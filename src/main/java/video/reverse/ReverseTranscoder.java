/*
 * Runs one video chunk through a ReverseExtractor held in the field decoder and a
 * ReverseChunkDecoder held in the field encoder. The constructor builds the encoder first, because
 * the extractor takes it as a constructor argument. It then selects the video track and seeks to
 * the chunk. Callers repeat drain, which empties encoder output and then pulls from the extractor,
 * until isFinished holds, and then call release.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Size;

import com.core.Resolution;
import com.core.media.video.data.IVideoSource;
import com.quavavio.utils.VideoEngineException;
import app.video.config.RenderOptions;
import app.core.Logger;
import metrics.StatsHub;
import app.video.cache.SampleIndex;
import media.audio.transcode.MediaSourceFormat;

public class ReverseTranscoder {
    public final ReverseExtractor decoder;
    public final ReverseChunkDecoder encoder;
    public ReverseTranscoder(Context context, VideoChunk chunk, IVideoSource source, RenderOptions config, MediaExtractor extractor, MediaSourceFormat sourceFormat, StatsHub stats, long externalTimeOffset) throws VideoEngineException {
        Logger.logDebug("ReverseTranscoderDecode", "VideoTranscoder: " + "externalTimeOffset: " + externalTimeOffset);


        Size resolution = source.getResolution();
        // The source's rotation goes with its width and height into the Resolution given to the
        // encoder.
        Resolution resolution1 = new Resolution(source.getRotation(), resolution.getWidth(), resolution.getHeight());
        encoder = new ReverseChunkDecoder(context, source, resolution1, config, stats.decoderVideo(), sourceFormat);
        decoder = new ReverseExtractor(chunk, source, extractor, sourceFormat, encoder, stats.extractorAudio());
        decoder.setupVideoTrack();
        decoder.seekToChunk(chunk
        );
    }


    public SampleIndex getOutputBuffer(){
        return  encoder.getOutputConfig();
    }
    public MediaFormat getOutputFormat(){
        return  encoder.getOutputFormat();
    }

    public boolean isFinished() {
        if (!decoder.isFinished()) {
            encoder.isFinished();
        }
        // Finished only when both stages report finished.
        return decoder.isFinished() && encoder.isFinished();
    }

    public void release() {
        Logger.logDebug("VideoTranscoder", "release: ");
        encoder.release();
        decoder.release();
    }

    public boolean drain() throws VideoEngineException {
        boolean progress = false;
        int r;
        // A result of 1 means the encoder has more output to drain right away
        do {
            r = encoder.drainOutput();
            if (r != 0) progress = true;
        } while (r == 1);
        while (decoder.produceOutput() != 0) progress = true;
        return progress;
    }

}
