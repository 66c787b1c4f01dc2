/*
 * Logs video encoder details under keys starting with enc_video_: the codec's name, whether it is
 * hardware accelerated, its configured input and output formats as text, and its first and last
 * output packet times. The four stage callbacks that take a ReverseEncoder write nothing, so only
 * the calls that take an EncoderVideoSample fill the bundle.
 */
package metrics;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;

import media.codec2.MediaCodecUtils;
import media.audio.transcode.EncoderVideoSample;
import video.reverse.ReverseEncoder;

public class EncoderVideoStats implements EncoderVideoStatsReporter {

    public final StatsWriter writer = new BundleStatsWriter();

    @Override
    public Bundle getBundle() {
        return writer.getBundle();
    }

    @Override
    public void recordCodecInfo(EncoderVideoSample encoder) {
        MediaCodec codec = encoder.getCodec();
        writer.putString("enc_video_codec_name", codec.getCodecInfo().getName());
        // MediaCodecUtils judges hardware acceleration from the codec object itself, not from a
        // format.
        writer.putBoolean("enc_video_codec_is_hardware_accelerated", MediaCodecUtils.isHardwareAccelerated(codec));
        MediaFormat format = encoder.getInputFormat();
        // The input format may be absent; in that case only the name and acceleration keys are
        // written.
        if (format != null) {
            writer.putString("enc_video_configured_encoder_format", format.toString().replace("=", " "));
        }
    }

    @Override
    public void onStageStart(ReverseEncoder encoder) {
        // nothing to log
    }

    @Override
    public void onStageEnd(ReverseEncoder encoder) {
        // nothing to log
    }

    @Override
    public void recordLastOutputPacketTime(EncoderVideoSample encoder) {
        writer.putLong("enc_video_last_output_packet_time_us", encoder.getPresentationTime());
    }

    @Override
    public void onStageSkip(ReverseEncoder encoder) {
        // nothing to log
    }

    @Override
    public void recordOutputFormatChange(EncoderVideoSample encoder) {
        MediaFormat format = encoder.getOutputFormat();
        // Unlike recordCodecInfo, this makes no null check, so the encoder must already have an
        // output format. As with the other format keys, '=' becomes a space.
        writer.putString("enc_video_output_format_changes", format.toString().replace("=", " "));
    }

    @Override
    public void recordFirstKeyframeTime(EncoderVideoSample encoder) {
        writer.putLong("enc_video_first_output_keyframe_time_us", encoder.getSyncFramePtsUs());
    }

    @Override
    public void recordFirstOutputPacketTime(EncoderVideoSample encoder) {
        writer.putLong("enc_video_first_output_packet_time_us", encoder.getFirstPtsUs());
    }

    @Override
    public void onStageFinish(ReverseEncoder encoder) {
        // nothing to log
    }

    @Override
    public void reset() {
        writer.reset();
    }
}
