package playback;

/**
 * The playback controls a media player state machine offers its host (media.player.MediaPlayerStateMachine):
 * position and duration in ms, seeking, and the play window's start and end.
 */
public interface PlayerControl {
    boolean isSeekable();

    void seekTo(int pos);

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    /**
     * Bounds of the play window, in ms like the position.
     */
    int getStartTime();

    int getEndTime();
}
