/*
 * Shared contract for audio and video extractor logging. Four calls take a ReverseExtractor and
 * four take an AudioVideoExtractor. The first packet, first sent and first sync events exist in
 * both forms, while time offsets are reverse-only and buffer config takes only an
 * AudioVideoExtractor.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.AudioVideoExtractor;
import video.reverse.ReverseExtractor;

public interface ExtractorStatsReporter {

    Bundle getBundle();

    void recordFirstSyncPacketTime(ReverseExtractor extractor);

    void recordFirstPacketTime(ReverseExtractor extractor);

    void recordBufferConfig(AudioVideoExtractor extractor);

    void recordTimeOffsets(ReverseExtractor extractor);

    void recordExtractorFirstPacketTime(AudioVideoExtractor extractor);

    void recordFirstSentTime(ReverseExtractor extractor);

    void recordExtractorFirstSentTime(AudioVideoExtractor extractor);

    void recordFirstSyncTime(AudioVideoExtractor extractor);

    void reset();
}
