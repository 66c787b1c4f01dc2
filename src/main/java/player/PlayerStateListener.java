package player;

/**
 * Follows an audio preview player (media.player.MediaPlayerStateMachine): its progress in percent of
 * the played range, and the end of that range.
 */
public interface PlayerStateListener {

    /**
     * A percent of the played range, not of the whole file.
     */
    void setProgressPercent(float value);

    void onComplete(float progress);
}
