/*
 * Implements VideoCropViewer with no behaviour of its own: every method except isReady only writes
 * its own name to the debug log, and nothing passed in is stored. The two queries return fixed
 * answers, ready and not playing, so a caller never has to wait on it.
 */
package editor;

import com.core.media.video.data.IVideoSource;
import com.pribelio.IVideoEditor;

import app.core.Logger;

/**
 * A no-op implementation of the {@code VideoCropViewer} interface.
 */
public class NullVideoCropViewer implements VideoCropViewer {

    /**
     * Returns true without logging, so a caller that waits for readiness goes on at once.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void setAspectRatio(int widthRatio, int heightRatio) {
        Logger.debug("NullVideoCropViewer.setAspectRatio");
    }

    @Override
    public boolean isPlaying() {
        Logger.debug("NullVideoCropViewer.isPlaying");
        return false;
    }

    @Override
    public void removePlayerProgressListener(PlayerListener playerListener) {
        Logger.debug("NullVideoCropViewer.removePlayerProgressListener");
    }

    /**
     * The listener is not kept, so it never receives any callback from this viewer.
     */
    @Override
    public void addPlayerProgressListener(PlayerListener playerListener) {
        Logger.debug("NullVideoCropViewer.addPlayerProgressListener");
    }

    @Override
    public void togglePlayerState() {
        Logger.debug("NullVideoCropViewer.togglePlayerState");
    }

    @Override
    public void applyCropping(IVideoEditor videoEditor, IVideoSource source, boolean isCropped) {
        Logger.debug("NullVideoCropViewer.applyCropping");
    }
}
