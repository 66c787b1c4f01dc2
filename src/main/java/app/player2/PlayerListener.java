/*
 * Callbacks for player events; each defaults to doing nothing, so implementers override only the
 * events they need.
 */
package app.player2;

import com.core.Resolution;
import com.core.media.video.data.ILinkedVideoSource;

public interface PlayerListener {
    default void onIndexChanged(int index){

    }

    default void onStateChanged(PlaybackState state) {

    }

    default void onPlayingChanged(boolean isPlaying){

    }

    default void onVideoSourceUpdated(ILinkedVideoSource videoSource) {

    }

    /** Optional: a message from the player. */
    default void onMessage(String message){

    }

    default void onResolutionChanged(Resolution resolution){

    }
}
