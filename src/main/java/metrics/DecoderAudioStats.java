/*
 * Copies timing values from an AudioDecoder into its own BundleStatsWriter under keys starting
 * with dec_audio_. Each record method reads the decoder at the moment it is called, so calling it
 * again overwrites the earlier snapshot.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.AudioDecoder;

public class DecoderAudioStats implements DecoderAudioStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordLastSampleTime(AudioDecoder decoder) {
        writer.putLong("dec_audio_last_sample_time_us", decoder.getCurrentTime());
    }

    @Override
    public void recordTimeScale(AudioDecoder decoder) {
        writer.putInt("dec_audio_time_scale", decoder.getTimeScale());
    }

    @Override
    public void recordFirstOutputTimes(AudioDecoder decoder) {
        // Both first-output values are read in one call, so the two keys reflect the decoder at
        // the same moment.
        writer.putLong("dec_audio_first_output_sample_time_us", decoder.getFirstDecodedTime());
        writer.putLong("dec_audio_first_adjusted_output_sample_time_us", decoder.getFirstOutputTime());
    }

    @Override
    public void recordEosTime(AudioDecoder decoder) {
        writer.putLong("dec_audio_video_decoder_eos_time_us", decoder.getEndTime());
    }

    @Override
    public void recordFirstDiscardedTime(AudioDecoder decoder) {
        // The value stored under this key is the decoder's first input time.
        writer.putLong("dec_audio_first_discarded_sample_time_us", decoder.getFirstInputTime());
    }

    @Override
    public void recordTimeOffset(AudioDecoder decoder) {
        writer.putLong("dec_audio_time_offset_applied_us", decoder.getBaseOffset());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
