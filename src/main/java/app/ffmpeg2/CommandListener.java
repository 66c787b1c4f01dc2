/*
 * Callbacks for a running action: progress values and a success flag on completion.
 */
package app.ffmpeg2;

import app.playback.PlaybackController;

public interface CommandListener {
    void onProgress(int progress, PlaybackController action);
    void onCompleted(boolean success, PlaybackController action);
}
