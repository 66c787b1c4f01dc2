/*
 * Lists the calls for logging muxer state from a MediaSink: audio and video formats and, per
 * track, first, first-sync and last packet times, plus getBundle and reset.
 */
package metrics;

import android.os.Bundle;

import media.muxer.MediaSink;

public interface MuxerStatsReporter {

    Bundle getBundle();

    void recordFormat(MediaSink mediaSink);

    void recordFirstPacketTime(MediaSink mediaSink);

    void recordFirstSyncVideoTime(MediaSink mediaSink);

    void recordFirstVideoTime(MediaSink mediaSink);

    void recordFirstSyncAudioTime(MediaSink mediaSink);

    void recordLastAudioTime(MediaSink mediaSink);

    void recordVideoFormat(MediaSink mediaSink);

    void recordLastVideoTime(MediaSink mediaSink);

    void reset();
}
