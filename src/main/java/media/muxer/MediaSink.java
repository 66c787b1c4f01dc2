package media.muxer;

import android.media.MediaFormat;

import com.quavavio.utils.VideoEngineException;

import pipeline.MediaDataListener;
import pipeline.PipelineStage;

/**
 * Receives encoded samples and formats for up to one audio and one video track.
 */
public interface MediaSink extends MediaDataListener, PipelineStage {
    void setVideoFormat(MediaFormat format) throws VideoEngineException;

    void onStop();

    MediaFormat getVideoFormat();

    /**
     * Latest written time across both tracks in microseconds, or -1 if none.
     */
    long getLatestTimeUs();

    void setAudioSourceDone(boolean done);

    MediaFormat getAudioFormat();

    void setVideoSourceDone(boolean done);

    void setAudioFormat(MediaFormat format) throws VideoEngineException;

    long getLastAudioTimeUs();

    long getLastVideoTimeUs();

    /** True once the muxer has stopped: every track has ended. */
    boolean isFinished();

    /** The time written so far, in microseconds. */
    long getPresentationTime();
}
