/*
 * Playback command contract: resume, pause, seek to a position, and report whether playing.
 */
package playback;

public interface PlayerControls {
    void resume();
    boolean isPlaying();
    void pause();
    void seekTo(long positionMs);
}
