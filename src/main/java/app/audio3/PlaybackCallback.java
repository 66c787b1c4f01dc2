package app.audio3;

/**
 * Callback Interface.
 * Implemented by the Subscribers.
 */
public interface PlaybackCallback {
    /**
     * when the track has been completed playing.
     */
    void onCompletion();

    /**
     * on isPlaying state changed.
     *
     * @param state PlaybackState
     */
    void onPlaybackStatusChanged(int state);

    /**
     * on player error.
     */
    void onError(String error);

    /**
     * when the current track has changed.
     * @param appIndex index of the new track.
     */
    void onAudioTrackChanged(int appIndex);

}
