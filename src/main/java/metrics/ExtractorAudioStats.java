/*
 * Logs audio extractor state under keys starting with ext_audio_, from either a ReverseExtractor
 * or an AudioVideoExtractor. Some key is written by one method per extractor type, so whichever
 * extractor reports last sets the value. Most values are the extractor's presentation time read at
 * the call, so a key's meaning depends on when the caller invokes it.
 */
package metrics;

import android.media.MediaFormat;
import android.os.Bundle;

import media.audio.transcode.AudioVideoExtractor;
import video.reverse.ReverseExtractor;

public class ExtractorAudioStats implements ExtractorStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordFirstSyncPacketTime(ReverseExtractor extractor) {
        writer.putLong("ext_audio_first_packet_sync_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstPacketTime(ReverseExtractor extractor) {
        writer.putLong("ext_audio_first_packet_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordBufferConfig(AudioVideoExtractor extractor) {
        writer.putInt("ext_audio_buffer_size", extractor.getBufferSize());
        writer.putInt("ext_audio_mode", extractor.getPassThrough());
        writer.putLong("ext_audio_external_time_offset_us", extractor.getExternalTimeOffset());
        // Records the position at setup. recordTimeOffsets also writes this key and the offset
        // key, using values from a ReverseExtractor.
        writer.putLong("ext_audio_position_onsetup_us", extractor.getPresentationTime());
        // Only the track's audio format is logged; with no audio format, the key is left unset
        // rather than written empty.
        MediaFormat format = extractor.getTrack().getAudioFormat();
        if (format != null) {
            writer.putString("ext_audio_format", format.toString().replace("=", " "));
        }
    }

    @Override
    public void recordTimeOffsets(ReverseExtractor extractor) {
        // On the reverse path, the extractor's current time is stored under the external offset
        // key.
        writer.putLong("ext_audio_external_time_offset_us", extractor.getCurrentTimeUs());
        writer.putLong("ext_audio_position_onsetup_us", extractor.getPresentationTime());
    }

    @Override
    public void recordExtractorFirstPacketTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_audio_first_packet_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstSentTime(ReverseExtractor extractor) {
        writer.putLong("ext_audio_first_packet_sent_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordExtractorFirstSentTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_audio_first_packet_sent_time_us", extractor.getPresentationTime());
    }

    @Override
    public void recordFirstSyncTime(AudioVideoExtractor extractor) {
        writer.putLong("ext_audio_first_packet_sync_time_us", extractor.getPresentationTime());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
