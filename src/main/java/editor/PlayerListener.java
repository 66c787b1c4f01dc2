package editor;

/**
 * Listener interface for receiving updates during video playback.
 */
public interface PlayerListener {

    /**
     * Called when the playback position changes.
     */
    void onProgressChange(long progressMs, float progress, long secondaryMs, float secondaryProgress);

    /**
     * Called when the current track changes.
     *
     * @param newIndex the index of the new current track
     */
    void onTrackChanged(int newIndex);

    /**
     * Called when playback state changes.
     */
    void onPlayerStateChanged(boolean isPlaying, long timeMs);

    /**
     * Called when a seek operation completes.
     */
    void onSeekProcessed(long timeMs);

    /**
     * Called when playback completes.
     */
    void onComplete();
}
