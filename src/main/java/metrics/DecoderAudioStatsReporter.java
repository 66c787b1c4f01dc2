/*
 * Lists the calls a pipeline makes to log audio decoder state: record methods receive the decoder,
 * getBundle exposes the gathered values and reset discards them.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.AudioDecoder;

public interface DecoderAudioStatsReporter {

    Bundle getBundle();

    void recordLastSampleTime(AudioDecoder decoder);

    void recordTimeScale(AudioDecoder decoder);

    void recordFirstOutputTimes(AudioDecoder decoder);

    void recordEosTime(AudioDecoder decoder);

    void recordFirstDiscardedTime(AudioDecoder decoder);

    void recordTimeOffset(AudioDecoder decoder);

    void reset();
}
