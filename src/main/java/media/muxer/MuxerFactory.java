/*
 * Chooses the sink that matches the source's tracks: audio plus video gets AudioVideoMuxer, video
 * alone gets VideoMuxer, and anything else gets AudioMuxer.
 */
package media.muxer;

import com.quavavio.utils.VideoEngineException;

import media.audio.transcode.MediaSourceFormat;

import app.io.OutputDestination;
import metrics.MuxerStatsReporter;

public class MuxerFactory {
    public final OutputDestination destination;
    public final MediaSourceFormat sourceFormat;
    public final MuxerStatsReporter listener;

    public MuxerFactory(OutputDestination destination, MediaSourceFormat sourceFormat, MuxerStatsReporter listener) {
        this.destination = destination;
        this.sourceFormat = sourceFormat;
        this.listener = listener;
    }

    /**
     * Each call builds a new muxer, which opens the destination and the sample cache again.
     */
    public MediaSink createMuxer() throws VideoEngineException {
        if (sourceFormat.hasAudio() && sourceFormat.hasVideo()) {
            return new AudioVideoMuxer(destination, listener);
        } else if (sourceFormat.hasVideo()) {
            return new VideoMuxer(destination, listener);
        } else {
            return new AudioMuxer(destination, listener);
        }
    }
}
