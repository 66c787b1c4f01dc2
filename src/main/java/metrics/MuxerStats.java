/*
 * Logs mux_audio_ and mux_video_ values from a MediaSink: track formats as text with '=' replaced
 * by spaces, plus packet times. Each time value is the sink's latest audio or video timestamp at
 * the moment of the call. First, first-sync and last entries therefore differ only in when the
 * caller records them.
 */
package metrics;

import android.os.Bundle;

import media.muxer.MediaSink;

public class MuxerStats implements MuxerStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordFormat(MediaSink mediaSink) {
        // There is no null check here, so the sink must already hold an audio format; the same
        // holds for the video format in recordVideoFormat.
        writer.putString("mux_audio_format", mediaSink.getAudioFormat().toString().replace("=", " "));
    }

    @Override
    public void recordFirstPacketTime(MediaSink mediaSink) {
        writer.putLong("mux_audio_first_packet_time_us", mediaSink.getLastAudioTimeUs());
    }

    @Override
    public void recordFirstSyncVideoTime(MediaSink mediaSink) {
        // Reads the same latest video time as recordFirstVideoTime and recordLastVideoTime.
        writer.putLong("mux_video_first_sync_packet_time_us", mediaSink.getLastVideoTimeUs());
    }

    @Override
    public void recordFirstVideoTime(MediaSink mediaSink) {
        writer.putLong("mux_video_first_packet_time_us", mediaSink.getLastVideoTimeUs());
    }

    @Override
    public void recordFirstSyncAudioTime(MediaSink mediaSink) {
        writer.putLong("mux_audio_first_sync_packet_time_us", mediaSink.getLastAudioTimeUs());
    }

    @Override
    public void recordLastAudioTime(MediaSink mediaSink) {
        writer.putLong("mux_audio_last_packet_time_us", mediaSink.getLastAudioTimeUs());
    }

    @Override
    public void recordVideoFormat(MediaSink mediaSink) {
        writer.putString("mux_video_format", mediaSink.getVideoFormat().toString().replace("=", " "));
    }

    @Override
    public void recordLastVideoTime(MediaSink mediaSink) {
        writer.putLong("mux_video_last_packet_time_us", mediaSink.getLastVideoTimeUs());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
