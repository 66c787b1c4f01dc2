/*
 * Lists the calls for logging video encoder state. Record methods take an EncoderVideoSample,
 * while the start, end, skip and finish stage callbacks take a ReverseEncoder, so a reverse
 * encoding stage can report through the same object.
 */
package metrics;

import android.os.Bundle;

import media.audio.transcode.EncoderVideoSample;
import video.reverse.ReverseEncoder;

public interface EncoderVideoStatsReporter {

    Bundle getBundle();

    void recordCodecInfo(EncoderVideoSample encoder);

    void onStageStart(ReverseEncoder encoder);

    void onStageEnd(ReverseEncoder encoder);

    void recordLastOutputPacketTime(EncoderVideoSample encoder);

    void onStageSkip(ReverseEncoder encoder);

    void recordOutputFormatChange(EncoderVideoSample encoder);

    void recordFirstKeyframeTime(EncoderVideoSample encoder);

    void recordFirstOutputPacketTime(EncoderVideoSample encoder);

    void onStageFinish(ReverseEncoder encoder);

    void reset();
}
