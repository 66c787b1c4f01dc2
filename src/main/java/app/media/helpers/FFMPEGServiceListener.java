package app.media.helpers;

import app.playback.PlaybackController;

/**
 * Callbacks that pass a PlaybackController identify which source changed state.
 */
public interface FFMPEGServiceListener {
    void onSourcePrepared(PlaybackController action);

    void onProgressChanged(int progress);

    void onSourceChanged(PlaybackController action);

    void onSourceCompleted(PlaybackController action);
}
