/*
 * Lists the calls for logging video decoder state. Most take a DecoderVideoSample, while
 * recordTimeOffset and recordFirstRenderedTime take a ReverseChunkDecoder; getBundle and reset
 * expose and clear the results.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.DecoderVideoSample;
import video.reverse.ReverseChunkDecoder;

public interface DecoderVideoStatsReporter {

    Bundle getBundle();

    void recordDiscardAndRenderTimes(DecoderVideoSample sample);

    void recordFirstInputKeyframeTime(DecoderVideoSample sample);

    void recordOriginalRenderTime(DecoderVideoSample sample);

    void recordTimeOffset(ReverseChunkDecoder sample);

    void recordDecoderTimeOffset(DecoderVideoSample sample);

    void recordFirstRenderedTime(ReverseChunkDecoder decoder);

    void reset();
}
