/*
 * Receives a PlaybackController action's failure, cancellation or completion, plus integer
 * progress updates.
 */
package app.media.helpers;

import app.playback.PlaybackController;

public interface FFMPEGServiceListener {
    void onActionFailed(PlaybackController action);

    void onActionCanceled(PlaybackController action);

    void onActionCompleted(PlaybackController action);

    void onActionProgress(int progress);
}
