/*
 * Writes video extractor state under keys starting with ext_video_, from either a ReverseExtractor
 * or an AudioVideoExtractor. The first packet, first sent and first sync times can each be written
 * by both types, and the later call overwrites the earlier. Values are mostly presentation times
 * read at the moment of the call.
 */
package metrics;

import android.media.MediaFormat;
import android.os.Bundle;

import media.audio.transcode.AudioVideoExtractor;
import video.reverse.ReverseExtractor;

public class ExtractorVideoStats implements ExtractorStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordFirstSyncPacketTime(ReverseExtractor extractor) {
        writer.putLong("ext_video_first_packet_sync_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstPacketTime(ReverseExtractor extractor) {
        writer.putLong("ext_video_first_packet_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordBufferConfig(AudioVideoExtractor extractor) {
        writer.putInt("ext_video_buffer_size", extractor.getBufferSize());
        // Stores the pass-through setting as an int mode beside the buffer size.
        writer.putInt("ext_video_mode", extractor.getPassThrough());
        // This key has no _us suffix, unlike the one recordTimeOffsets writes. The two offsets
        // therefore land under separate keys and do not overwrite each other.
        writer.putLong("ext_video_external_time_offset", extractor.getExternalTimeOffset());
        writer.putLong("ext_video_position_onsetup_us", extractor.getPresentationTime());
        // Reads the track's video format; if it is absent, ext_video_format is not written.
        MediaFormat format = extractor.getTrack().getVideoFormat();
        if (format != null) {
            writer.putString("ext_video_format", format.toString().replace("=", " "));
        }
    }

    @Override
    public void recordTimeOffsets(ReverseExtractor extractor) {
        writer.putLong("ext_video_external_time_offset_us", extractor.getCurrentTimeUs());
        // If both methods run, this overwrites the setup position recorded by recordBufferConfig.
        writer.putLong("ext_video_position_onsetup_us", extractor.getPresentationTime());
    }

    @Override
    public void recordExtractorFirstPacketTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_video_first_packet_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstSentTime(ReverseExtractor extractor) {
        writer.putLong("ext_video_first_packet_sent_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordExtractorFirstSentTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_video_first_packet_sent_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstSyncTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_video_first_packet_sync_time_us", extractor.getPresentationTime());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
