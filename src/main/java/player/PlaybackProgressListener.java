package player;

import com.melletro.player.PlayerStateEnum;

/**
 * Told each state the audio preview player (media.player.MediaPlayerStateMachine) enters: playing,
 * paused, stopped, completed...
 */
public interface PlaybackProgressListener {
    /**
     * Receives the state just entered.
     */
    void onPlayerStateChanged(PlayerStateEnum state);
}
