/*
 * Two-action contract: toggle playback on or off, and reset.
 */
package editor;

public interface PlaybackControls {

    void togglePlayback();

    void reset();
}
