/*
 * Implements VideoViewer with no player behind it: most setters and actions only write a debug log
 * line, and the queries return fixed values (ready, not playing, position 0, source index 0, no
 * source). Nothing passed in is stored, so no call changes what a later call returns, and no
 * PlayerListener is ever called.
 */
package editor;

import com.core.media.video.data.ILinkedVideoSource;
import com.solreno.gpuimage.GPUImageFilterGroup;

import app.core.Logger;

/**
 * A no-op implementation of the {@code VideoViewer} interface.
 */
public class NullVideoViewer implements VideoViewer {

    @Override
    public void removeWatermark() {
        Logger.debug("NullVideoViewer.removeWatermark");
    }

    /**
     * The timestamp is discarded, as are the end time and the volume below, so none of them
     * affects any later query.
     */
    @Override
    public void setVideoStartTimeMs(long timeStampMs) {
        Logger.debug("NullVideoViewer.setVideoStartTimeMs");
    }

    @Override
    public void refreshVideoPlaybackSettings() {
        Logger.debug("NullVideoViewer.refreshVideoPlaybackSettings");
    }

    @Override
    public void setVideoEndTimeMs(long timeStampMs) {
        Logger.debug("NullVideoViewer.setVideoEndTimeMs");
    }

    @Override
    public void setPlayerVolume(float volume) {
        Logger.debug("NullVideoViewer.setPlayerVolume");
    }

    /**
     * Returns true without logging, so callers that wait for readiness carry on immediately.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getCurrentPlayerPosMs() {
        Logger.debug("NullVideoViewer.getCurrentPlayerPosMs");
        return 0;
    }

    @Override
    public void detachPlayer() {
        Logger.debug("NullVideoViewer.releasePlayer");
    }

    @Override
    public void resume() {
        Logger.debug("NullVideoViewer.resume");
    }

    /**
     * Unlike most methods here, reset does not log anything.
     */
    @Override
    public void reset() {

    }

    @Override
    public void setVideoPlaybackEnabled(boolean enable) {
        Logger.debug("NullVideoViewer.setVideoPlaybackEnabled");
    }

    /**
     * Like reset, does nothing and writes no log line.
     */
    @Override
    public void clearFilters() {

    }

    /**
     * Returns null without logging, so callers must check for null before using the source.
     */
    @Override
    public ILinkedVideoSource getVideoSource() {
        return null;
    }

    @Override
    public boolean isPlaying() {
        Logger.debug("NullVideoViewer.isPlaying");
        return false;
    }

    @Override
    public void removePlayerProgressListener(PlayerListener listener) {
        Logger.debug("NullVideoViewer.removePlayerProgressListener");
    }

    /**
     * The listener is not stored, so onProgressChange, onComplete and the other callbacks never
     * fire from this viewer.
     */
    @Override
    public void addPlayerProgressListener(PlayerListener listener) {
        Logger.debug("NullVideoViewer.addPlayerProgressListener");
    }

    @Override
    public void pause() {
        Logger.debug("NullVideoViewer.pause");
    }

    @Override
    public void refresh() {
        Logger.debug("NullVideoViewer.refresh");
    }

    @Override
    public void setFilters(GPUImageFilterGroup filterGroup) {
        Logger.debug("NullVideoViewer.setFilters");
    }

    /**
     * The position is ignored: getCurrentPlayerPosMs still returns 0 after seekTo(5000).
     */
    @Override
    public void seekTo(long positionMs) {
        Logger.debug("NullVideoViewer.seekTo");
    }

    @Override
    public int getCurrentSourceIndex() {
        Logger.debug("NullVideoViewer.getCurrentSourceIndex");
        return 0;
    }

    /**
     * The sequence is dropped, so getVideoSource still returns null right after this call.
     */
    @Override
    public void setVideoSource(ILinkedVideoSource videoSequence) {
        Logger.debug("NullVideoViewer.setVideoSource");
    }

    /**
     * There is no progress loop to stop or restart here, so both state hooks only log.
     */
    @Override
    public void afterStateSave() {
        Logger.debug("NullVideoViewer.afterStateSave");
    }

    @Override
    public void beforeStateRestore() {
        Logger.debug("NullVideoViewer.beforeStateRestore");
    }
}
