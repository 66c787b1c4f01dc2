/*
 * Lists the calls for logging audio encoder state: first and last output packet times and output
 * format changes, plus getBundle and reset.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.AudioEncoder;

public interface EncoderAudioStatsReporter {

    Bundle getBundle();

    void recordLastPacketTime(AudioEncoder encoder);

    void recordFormatChange(AudioEncoder encoder);

    void recordFirstPacketTime(AudioEncoder encoder);

    void reset();
}
