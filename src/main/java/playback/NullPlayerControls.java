/*
 * Implements PlayerControls with no effect: every command is ignored and isPlaying always reports
 * false.
 */
package playback;

public class NullPlayerControls implements PlayerControls {
    @Override
    public void resume() {
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void seekTo(long position) {
    }
}
