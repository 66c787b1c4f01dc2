/*
 * Records video decoder timings under keys starting with dec_video_. Values come from either a
 * DecoderVideoSample or a ReverseChunkDecoder, so forward and reverse decoding paths fill the same
 * keys.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.DecoderVideoSample;
import video.reverse.ReverseChunkDecoder;

public class DecoderVideoStats implements DecoderVideoStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordDiscardAndRenderTimes(DecoderVideoSample sample) {
        // Both keys are filled from one sample in a single call.
        writer.putLong("dec_video_first_discarded_sample_time_us", sample.getTrimOffsetUs());
        writer.putLong("dec_video_first_rendered_sample_time_us", sample.getOutputStartUs());
    }

    @Override
    public void recordFirstInputKeyframeTime(DecoderVideoSample sample) {
        writer.putLong("dec_video_first_input_keyframe_time_us", sample.getFirstSampleTimeUs());
    }

    @Override
    public void recordOriginalRenderTime(DecoderVideoSample sample) {
        writer.putLong("dec_video_original_time_of_first_rendered_sample_us", sample.getFirstOutputPtsUs());
    }

    @Override
    public void recordTimeOffset(ReverseChunkDecoder sample) {
        // Shares its key with recordDecoderTimeOffset, so whichever of the two runs last decides
        // the stored value.
        writer.putLong("dec_video_time_offset_applied_us", sample.getTargetTime());
    }

    @Override
    public void recordDecoderTimeOffset(DecoderVideoSample sample) {
        writer.putLong("dec_video_time_offset_applied_us", sample.getTimeOffsetUs());
    }

    @Override
    public void recordFirstRenderedTime(ReverseChunkDecoder decoder) {
        // Writes the same key as the second entry of recordDiscardAndRenderTimes, so the later
        // call wins.
        writer.putLong("dec_video_first_rendered_sample_time_us", decoder.getFirstTimeUs());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
