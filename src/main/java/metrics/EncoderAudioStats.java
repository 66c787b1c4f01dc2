/*
 * Logs audio encoder output packet times and its output format under keys starting with
 * enc_audio_, in its own BundleStatsWriter.
 */
package metrics;

import android.media.MediaFormat;
import android.os.Bundle;

import media.audio.transcode.AudioEncoder;

public class EncoderAudioStats implements EncoderAudioStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordLastPacketTime(AudioEncoder encoder) {
        writer.putLong("enc_audio_last_output_packet_time_us", encoder.getPresentationTime());
    }

    @Override
    public void recordFormatChange(AudioEncoder encoder) {
        MediaFormat format = encoder.getOutputFormat();
        // Stores the format as text with every '=' turned into a space, so 'a=1, b=2' becomes 'a
        // 1, b 2'. The output format is used without a null check, so it must exist when this is
        // called, and each call overwrites the previous text.
        writer.putString("enc_audio_output_format_changes", format.toString().replace("=", " "));
    }

    @Override
    public void recordFirstPacketTime(AudioEncoder encoder) {
        writer.putLong("enc_audio_first_output_packet_time_us", encoder.getFirstPresentationTime());
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
