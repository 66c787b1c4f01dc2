/*
 * Base for file-processing jobs that uses the PlaybackController interface as its accessor set.
 * Each playback-style getter or setter reads or writes one of the job fields here, often a field
 * whose name differs from the method's. For example, setTrackIds and getTrackIds hold the command
 * argument array, setAlbum and getArtist handle the output file, and setCompleted writes the
 * failed flag. Subclasses fill these fields, run the job and persist it, so callers must go by
 * this mapping rather than by the method names.
 */
package media.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;

import app.core.CrashReporter;
import app.core.Logger;
import app.playback.PlaybackController;

import com.core.exp.MediaFailException;
import com.core.media.audio.data.AudioTag;
import com.core.media.audio.data.AudioType;

import app.ffmpeg2.FfmpegArgs;

import java.util.List;

public abstract class AbstractFileProcessAction implements PlaybackController {
    public boolean audioAction = false;
    public boolean isPipeAction;
    public boolean canceled;
    public boolean running;
    public boolean completed;
    public boolean failed;
    public String inputFile = null;
    public String outputFile = null;
    public String outputFile2 = null;
    public String[] commandArgv = null;
    public PowerManager.WakeLock wakeLock = null;
    public String progressMessage = null;
    public double progressMultiplier = 1.0;
    public int progressStartOffset = 0;
    /**
     * Random value from 0 to 999999 unless it is restored or overwritten through setRepeatMode.
     */
    public int sessionId = (int)(Math.random()*1000000);
    public boolean notifyOnUiThread = true;
    public boolean forPreview = false;
    public int completionDialogId = 0;
    public Activity activity = null;
    public boolean skipProcessing = false;
    public int[] durationList = null;
    public int actionId;
    /**
     * Raw list; the FFmpeg subclass fills it with Strings from the saved bundle.
     */
    public List outputFileList = null;
    /**
     * Stays -1 until restored; getPriority returns it.
     */
    public int outputVideoId = -1;
    public Uri outputUri = null;
    public Bundle actionConfig;
    public String commandGeneratorId;
    public boolean isCollection = true;
    public int startTime = -1;
    public int endTime = -1;
    public int inputDuration;
    public AudioTag audioTag;
    public AudioType audioMetadata = new AudioType();


    @Override
    public void setMuted(boolean muted) {
        // Writes forPreview, which isShuffleEnabled reads back.
        this.forPreview = muted;
    }

    @Override
    public String getMediaId() {
        if (commandArgv != null) {
            // Joins the arguments with single spaces, e.g. {"-i", "a.mp4"} becomes "-i a.mp4";
            // with no command set it returns an empty string.
            return TextUtils.join(" ", commandArgv);
        }
        return "";
    }

    @Override
    public String getTitle() {
        return progressMessage;
    }

    @Override
    public String getSubtitle() {
        return commandGeneratorId;
    }


    @Override
    public boolean isExecutable() {
        return false;
    }

    @Override
    public boolean isStopAction() {
        return false;
    }

    public void setIndex(int priority) {
        this.actionId = priority;
    }

    @Override
    public Uri getArtworkUri() {
        return outputUri;
    }

    @Override
    public boolean isNotifyOnUiThread() {
        return notifyOnUiThread;
    }

    @Override
    public void setNotifyOnUiThread(boolean notifyOnUiThread) {
        // Writes the canceled flag. The FFmpeg subclass calls this with false before a run and
        // with true when FFmpeg reports a cancel, and isCanceled reads the flag back.
        this.canceled = notifyOnUiThread;
    }


    public AbstractFileProcessAction() {
        actionId = 0;
    }

    @Override
    public void setTitle(String title) {
        this.progressMessage = title;
    }

    @Override
    public void setLooping(boolean looping) {
        // Writes completed, which isCompleted returns.
        this.completed = looping;
    }

    @Override
    public List getQueue() {
        return outputFileList;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public int getRepeatMode() {
        return 0;
    }

    @Override
    public void setRepeatMode(int repeat) {
        // Overwrites sessionId, the value getSessionId returns.
        this.sessionId = repeat;
    }

    @Override
    public boolean isShuffleEnabled() {
        return forPreview;
    }

    @Override
    public void setShuffleEnabled(boolean shuffleEnabled) {
        // Writes audioAction, which saveInstance persists.
        this.audioAction = shuffleEnabled;
    }

    @Override
    public int getVolume() {
        // Returns the progress start offset, the field setPosition writes.
        return progressStartOffset;
    }

    @Override
    public void setVolume(int volume) {
        // Writes completionDialogId.
        completionDialogId = volume;
    }

    @Override
    public void setTrackIds(String[] argv) {
        // A null command is logged and reported but still stored, so getMediaId then returns an
        // empty string.
        if (argv == null) {
            Logger.error("AbstractFileProcessAction.setCommandArgv, setting NULL command!");
            CrashReporter.reportException(new MediaFailException());
        }
        this.commandArgv = argv;
    }

    public void setSpeed(double multiplier) {
        progressMultiplier = multiplier;
    }

    public void setPipeAction(boolean pipeAction) {
    }

    public boolean isMuted() {
        // Reports isPipeAction, which the FFmpeg subclass sets from the saved bundle.
        return isPipeAction;
    }

    @Override
    public boolean isTimeoutAction() {
        return skipProcessing;
    }

    @Override
    public void setPlaybackMode(int mode) {
        // Writes inputDuration, which getPosition reads back.
        this.inputDuration = mode;
    }

    public void setOutputFile2(String escape) {
        if(escape != null)
            outputFile2 = FfmpegArgs.quoteIfSpaced(escape);
    }

    public int[] getShuffleOrder() {
        return durationList;
    }

    @Override
    public void setPosition(int position) {
        this.progressStartOffset = position;
    }

    public void setOutputFileList(List fileList) {
        this.outputFileList = fileList;
    }

    public int getIndex() {
        return actionId;
    }

    public int getPriority() {
        return outputVideoId;
    }

    @Override
    public int getSessionId() {
        return sessionId;
    }

    public Bundle getExtras() {
        return actionConfig;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean isRunning) {
        this.running = isRunning;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    @Override
    public void setCompleted(boolean failed) {
        // Writes failed, not completed; isFailed reads it and isCompleted is unaffected.
        this.failed = failed;
    }

    public String getAlbum() {
        return inputFile;
    }

    public String getArtist() {
        return outputFile;
    }

    @Override
    public void setArtist(String artist) {
        this.inputFile = artist;
    }

    @Override
    public void setAlbum(String album) {
        // Stores the quoted output path that getArtist returns; a null argument keeps the old
        // value.
        if(album != null)
            this.outputFile = FfmpegArgs.quoteIfSpaced(album);
    }

    public void setArtworkUri(Uri uri) {
        // The uri must be non-null, because it is converted to a string for the log line before it
        // is stored.
        Logger.debug("AbstractFileProcessAction.setOutputMediaUri: " + uri.toString());
        this.outputUri = uri;
    }

    @Override
    public double getSpeed() {
        return progressMultiplier;
    }

    @Override
    public int getPosition() {
        return inputDuration;
    }

    @Override
    public String[] getTrackIds() {
        return commandArgv;
    }
}
