/*
 * Callback interface with one notification for start and one for stop.
 */
package app.audio3;

public interface PlaybackStateListener {
    void onStart();

    void onStop();
}
