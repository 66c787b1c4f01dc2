/*
 * Muxes an audio-only stream. The muxer starts as soon as the audio format arrives and holds a
 * single audio track. It stops on the first audio end-of-stream and then reports the last audio
 * time. Calls that set a video format are only logged.
 */
package media.muxer;

import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import app.core.Logger;
import app.io.OutputDestination;
import media.codec2.MediaCodecUtils;
import metrics.MuxerStatsReporter;

public class AudioMuxer extends BaseVideoMuxer {
    private static final String TAG = "AudioMuxer";

    public AudioMuxer(OutputDestination outputDestination, MuxerStatsReporter listener) throws VideoEngineException {
        super(outputDestination, listener);
    }

    @Override
    public void setVideoFormat(MediaFormat mediaFormat) {
        Logger.logError(TAG, "setVideoFormat should not be called for Video only muxer! ");
    }

    @Override
    public void onMediaProcessorEOS(int sample) {
        Logger.logDebug(TAG, "onMediaProcessorEOS sample: " + MediaCodecUtils.sampleTypeName(sample));
        // Sample type 1 is audio; any other type, or an end that arrives after
        // setAudioSourceDone(true), is logged as unexpected and leaves audioEos unchanged.
        if (sample == 1 && !audioSourceDone) {
            audioEos = true;
        } else {
            Logger.logError(TAG, "onMediaProcessorEOS: unexpected sample type for Audio only muxer!");
        }
        if (audioEos) {
            Logger.logDebug(TAG, "onMediaProcessorEOS AudioMuxer stopped!");
            // Stopping finalises the output; started is cleared afterwards so release() does not
            // stop the muxer a second time.
            muxer.stop();
            started = false;
            finished = true;
            listener.recordLastAudioTime(this);
        }
    }

    @Override
    public void setAudioFormat(MediaFormat mediaFormat) throws VideoEngineException {
        Logger.logDebug(TAG, "setAudioFormat: " + mediaFormat.toString());
        audioFormat = mediaFormat;
        startMuxer();
    }

    @Override
    public void addTracks() {
        audioTrackIndex = muxer.addTrack(audioFormat);
    }
}
