/*
 * Callbacks PlayerState posts on the main thread; implementers must supply all five.
 */
package app.player2;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;

public interface PlayerStateListener {
    void onStateChanged(PlaybackState state);
    void onPositionChanged(long positionMs);
    void onPlayingChanged(boolean isPlaying);
    void onSourceChanged(IVideoSource videoSource);
    void onVideoSourceUpdated(ILinkedVideoSource videoSource);
}
