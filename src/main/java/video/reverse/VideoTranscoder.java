/*
 * Wraps a ReverseEncoder attached to a media sink. The encoder is configured and started through
 * configure and given sample data through feed, and waitForEnd pushes input and then drains
 * output. isReady reports whether the encoder has started, and hasOutput whether it has finished.
 */
package video.reverse;

import android.content.Context;
import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;
import app.video.config.RenderOptions;
import app.core.Logger;
import metrics.StatsHub;
import media.muxer.MediaSink;
import app.video.cache.SampleIndex;
import media.audio.transcode.MediaSourceFormat;

public class VideoTranscoder {
    public final ReverseEncoder encoder;

    public VideoTranscoder(Context context, RenderOptions config, MediaSourceFormat sourceFormat, MediaSink sink, StatsHub stats, long externalTimeOffset) throws VideoEngineException {
        encoder = new ReverseEncoder(context, sourceFormat, stats.encoderVideo(), externalTimeOffset);
        // The sink is attached right after construction, before configure can start the encoder.
        encoder.attachStage(sink);
    }

    public void configure(MediaSourceFormat sourceFormat, MediaFormat config) {
        encoder.configureAndStartEncoder(sourceFormat, config);
    }

    public boolean isReady() {
        encoder.isStarted();

        return encoder.isStarted();
    }

    public boolean hasOutput() {
        return encoder.isFinished();
    }

    public void release() {
        Logger.logDebug("VideoTranscoder", "release: ");
        encoder.release();
    }

    public void feed(SampleIndex config) throws VideoEngineException {
        encoder.setSource(config);
    }

    public boolean waitForEnd() throws VideoEngineException {
        // Feed until the encoder accepts input, then drain until it reports no more output
        while (!encoder.feedInputBuffer()) {
        }
        boolean progress;
        do {
            int e = encoder.drainOutput();
            progress = true;
            // Any nonzero drain result, not only 1, keeps the loop going.
            if (e == 0) progress = false;
        } while (progress);
        return progress;
    }
}
