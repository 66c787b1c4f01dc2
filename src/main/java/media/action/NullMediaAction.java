/*
 * Implements PlaybackController with no effect: setters ignore their arguments, and getters return
 * 0, false, null or empty arrays. isStopAction is the only method that returns true.
 */
package media.action;

import android.net.Uri;
import android.os.Bundle;

import app.playback.PlaybackController;
import app.player.action.PlayerActionType;

import java.util.List;

public class NullMediaAction implements PlaybackController {
    public NullMediaAction() {
    }

    @Override
    public int getSessionId() {
        return 0;
    }

    /**
     * A new empty array rather than null. MultipleFileProcessAction.getTitle still appends for it,
     * turning "" into "\t".
     */
    @Override
    public String[] getTrackIds() {
        return new String[0];
    }

    @Override
    public void setRepeatMode(int repeatMode) {

    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void setShuffleEnabled(boolean enabled) {

    }


    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void setTitle(String volume) {

    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public void setCompleted(boolean completed) {
    }

    @Override
    public boolean isTimeoutAction() {
        return false;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    @Override
    public void setPlaybackMode(int newMode) {

    }

    @Override
    public void setArtist(String album) {

    }

    @Override
    public Uri getArtworkUri() {
        return null;
    }

    @Override
    public List getQueue() {
        return null;
    }

    @Override
    public void setAlbum(String album) {

    }

    @Override
    public void setSpeed(double speed) {

    }

    /**
     * The only query here that answers true.
     */
    @Override
    public boolean isStopAction() {
        return true;
    }

    @Override
    public String getArtist() {
        return null;
    }

    @Override
    public void restoreState(Bundle savedState) {

    }

    @Override
    public boolean isExecutable() {
        return false;
    }

    @Override
    public void setNotifyOnUiThread(boolean notify) {
    }

    @Override
    public int getRepeatMode() {
        return 0;
    }

    @Override
    public boolean isShuffleEnabled() {
        return false;
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void setTrackIds(String[] playlistURI) {

    }

    @Override
    public int[] getShuffleOrder() {
        return new int[0];
    }

    @Override
    public String getAlbum() {
        return null;
    }

    /**
     * Null here and in getSubtitle; with a null subtitle, MultipleFileProcessAction.addAction
     * skips setTitle.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public boolean isNotifyOnUiThread() {
        return false;
    }

    @Override
    public void setPosition(int position) {

    }

    @Override
    public boolean isFailed() {
        return false;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public void setIndex(int volume) {

    }

    /**
     * Writes no keys, including FileProcessType. MultipleFileProcessAction.restoreState would read
     * tag 0 and rebuild it as an FFmpegFileProcessAction.
     */
    @Override
    public void saveInstance(Bundle preferences) {

    }


    /**
     * Returns null, so a switch on the result throws NullPointerException.
     */
    @Override
    public PlayerActionType getType() {
        return null;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void setArtworkUri(Uri b) {

    }

    @Override
    public boolean isMuted() {
        return false;
    }

    /**
     * As a sub-action of MultipleFileProcessAction, this false counts as a failure and stops the
     * chain at this point.
     */
    @Override
    public boolean requiresPlayerBusy() {
        return false;
    }

    @Override
    public String getMediaId() {
        return null;
    }


    /**
     * Speed 0, which MultipleFileProcessAction copies through setSpeed when this is the first or
     * the current sub-action.
     */
    @Override
    public double getSpeed() {
        return 0;
    }

    @Override
    public int getVolume() {
        return 0;
    }
}
