/*
 * Muxes a video-only stream. The first video format starts the muxer with a single video track.
 * The first video end-of-stream stops it and reports the last video time. Calls that set an audio
 * format are only logged.
 */
package media.muxer;

import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import app.core.Logger;
import app.io.OutputDestination;
import media.codec2.MediaCodecUtils;
import metrics.MuxerStatsReporter;

public class VideoMuxer extends BaseVideoMuxer {
    private static final String TAG = "VideoMuxer";

    public VideoMuxer(OutputDestination destination, MuxerStatsReporter listener) throws VideoEngineException {
        super(destination, listener);
    }

    @Override
    public void setVideoFormat(MediaFormat format) throws VideoEngineException {
        Logger.logDebug(TAG, "setVideoFormat: " + format.toString());
        videoFormat = format;
        startMuxer();
    }

    @Override
    public void onMediaProcessorEOS(int sample) {
        Logger.logDebug(TAG, "onMediaProcessorEOS sample: " + MediaCodecUtils.sampleTypeName(sample));
        // Type 0 is video; any other type, or an end that arrives after setVideoSourceDone(true),
        // is logged as unexpected.
        if (sample == 0 && !videoSourceDone) {
            videoEos = true;
        } else {
            Logger.logError(TAG, "onMediaProcessorEOS: unexpected sample type for Video only muxer!");
        }
        if (videoEos) {
            Logger.logDebug(TAG, "onMediaProcessorEOS VideoMuxer stopped!");
            // started is cleared after stopping so release() skips its own stop.
            muxer.stop();
            started = false;
            finished = true;
            listener.recordLastVideoTime(this);
        }
    }

    @Override
    public void setAudioFormat(MediaFormat mediaFormat) {
        Logger.logError(TAG, "setAudioFormat should not be called for Video only muxer! ");
    }

    @Override
    public void addTracks() {
        videoTrackIndex = muxer.addTrack(videoFormat);
    }
}
