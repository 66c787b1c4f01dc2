/*
 * Muxes a stream that carries both an audio and a video track. The muxer starts only once both
 * formats are known: whichever setter runs second calls startMuxer. It stops only after both
 * tracks have signalled end-of-stream, and each track's last time is reported when that track's
 * own end arrives.
 */
package media.muxer;

import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import app.core.Logger;
import app.io.OutputDestination;
import media.codec2.MediaCodecUtils;
import metrics.MuxerStatsReporter;

public class AudioVideoMuxer extends BaseVideoMuxer {
    private static final String TAG = "AudioVideoMuxer";

    public AudioVideoMuxer(OutputDestination outputDestination, MuxerStatsReporter listener) throws VideoEngineException {
        super(outputDestination, listener);
    }

    @Override
    public void setVideoFormat(MediaFormat mediaFormat) throws VideoEngineException {
        Logger.logDebug(TAG, "setVideoFormat: " + mediaFormat.toString());
        videoFormat = mediaFormat;
        // Samples that arrive before both formats are set go to the disk cache through
        // writeSample, and startMuxer flushes them.
        if (audioFormat != null) {
            startMuxer();
        }
    }

    @Override
    public void onMediaProcessorEOS(int sample) {
        Logger.logDebug(TAG, "onMediaProcessorEOS sample: " + MediaCodecUtils.sampleTypeName(sample));
        // Type 0 is video and 1 is audio; an end for a track already marked source-done is
        // ignored.
        if (sample == 0 && !videoSourceDone) {
            videoEos = true;
            listener.recordLastVideoTime(this);
        } else if (sample == 1 && !audioSourceDone) {
            audioEos = true;
            listener.recordLastAudioTime(this);
        }
        if (audioEos && videoEos) {
            Logger.logDebug(TAG, "onMediaProcessorEOS Muxer stopped!");
            muxer.stop();
            started = false;
            finished = true;
        }
    }

    @Override
    public void setAudioFormat(MediaFormat mediaFormat) throws VideoEngineException {
        Logger.logDebug(TAG, "setAudioFormat: " + mediaFormat.toString());
        audioFormat = mediaFormat;
        if (videoFormat != null) {
            startMuxer();
        }
    }

    @Override
    public void addTracks() {
        // Both formats are non-null here, because startMuxer is reached only after each setter has
        // stored its format.
        videoTrackIndex = muxer.addTrack(videoFormat);
        audioTrackIndex = muxer.addTrack(audioFormat);
    }
}
