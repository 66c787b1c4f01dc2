/*
 * Runs an ordered list of sub-actions one after another as a single file-processing job, and saves
 * or restores the whole list through an Android Bundle. Sub-actions are appended with addAction,
 * and the first one added sets this job's title, index and speed. requiresPlayerBusy walks the
 * list in order. For each muted sub-action after the first, it builds a command from the previous
 * sub-action's artist path, using a CommandGenerator picked by that sub-action's media id.
 * saveInstance writes each sub-action into a nested bundle under "0action", "1action", and so on,
 * and restoreState rebuilds each one as a concrete class chosen by its FileProcessType tag.
 */
package media.action;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.Logger;
import app.io.TempFileManager;
import app.playback.PlaybackController;
import app.player.action.PlayerActionType;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

import com.core.media.av.AVInfo;

import app.ffmpeg2.AVInfoReader;

import java.util.Vector;

public class MultipleFileProcessAction extends AbstractFileProcessAction {

    /**
     * Sub-actions, stored as PlaybackController, in execution order. The constructor creates the
     * list and restoreState empties it before refilling.
     */
    public Vector actions = null;

    /**
     * Saved and restored as an int array. Bundle.getIntArray returns null for a missing key, so
     * after restoreState this can be null.
     */
    public int[] sessionIds = new int[]{};

    public final Context context;

    /**
     * Passed to CommandGenerator.generateCommand together with progressListener for every chained
     * sub-action.
     */
    public final AudioPlaylist completionListener;

    public final VideoPlaylist progressListener;

    public MultipleFileProcessAction(Context context, VideoPlaylist addEffectsResultProgressListener, AudioPlaylist addEffectsResultActionCompletionListener) {
        this.context = context;
        completionListener = addEffectsResultActionCompletionListener;
        progressListener = addEffectsResultProgressListener;
        actions = new Vector();
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    /**
     * Only the first add copies title, index and speed from the sub-action; later adds just
     * append. Because restoreState calls this, the first restored sub-action sets these values
     * again.
     */
    public void addAction(PlaybackController action) {
        if (actions.isEmpty()) {
            if (action.getSubtitle() != null) {
                setTitle(action.getSubtitle());
            }

            setIndex(action.getVolume());
            setSpeed(action.getSpeed());
        }

        actions.add(action);
    }


    /**
     * An index at or above the count gives null. A negative index is not checked, so Vector.get
     * throws.
     */
    public PlaybackController getAction(int actionIndex) {
        if (actionIndex < getActionCount() && actions != null) {
            return (PlaybackController) actions.get(actionIndex);
        }
        return null;
    }

    public int getActionCount() {
        return actions.size();
    }

    /**
     * Returns the live Vector, so changes made by callers change what requiresPlayerBusy runs.
     */
    public Vector getActions() {
        return actions;
    }

    /**
     * Sets the session IDs
     *
     * @param sessionIds IDs to set
     */
    public void setSessionIds(int[] sessionIds) {
        this.sessionIds = sessionIds;
    }

    /**
     * The list is cleared first so that restoring twice does not duplicate sub-actions. Every key
     * must match the one written by saveInstance.
     */
    @Override
    public void restoreState(Bundle savedState) {
        actions.clear();

        inputFile = savedState.getString("MultipleFileProcessAction.m_InputFile");

        outputFile = savedState.getString("MultipleFileProcessAction.m_OutputFile");

        outputFile2 = savedState.getString("MultipleFileProcessAction.m_OutputFile2");

        progressMessage = savedState.getString("MultipleFileProcessAction.m_ProgressMessage");

        this.outputVideoId = savedState.getInt("MultipleFileProcessAction.m_OutputVideoId");

        this.running = savedState.getBoolean("MultipleFileProcessAction.m_bIsRunning");
        this.canceled = savedState.getBoolean("MultipleFileProcessAction.m_bIsCanceled");
        this.failed = savedState.getBoolean("MultipleFileProcessAction.m_bIsFailed");
        this.completed = savedState.getBoolean("MultipleFileProcessAction.m_bIsCompleted");
        this.audioAction = savedState.getBoolean("MultipleFileProcessAction.isAudioAction");

        completionDialogId = savedState.getInt("MultipleFileProcessAction.m_CompletionDialogId", 0);
        sessionId = savedState.getInt("MultipleFileProcessAction.m_Id");
        actionId = savedState.getInt("MultipleFileProcessAction.m_ActionId");
        forPreview = savedState.getBoolean("MultipleFileProcessAction.isForPreview");
        progressMultiplier = savedState.getDouble("MultipleFileProcessAction.m_ProgressMultipler", 1.0);
        progressStartOffset = savedState.getInt("MultipleFileProcessAction.m_ProgressStartOffset");

        sessionIds = savedState.getIntArray("MultipleFileProcessAction.sessionIdList");

        // Bundle.getInt gives 0 for a missing key. A bundle from the early return in saveInstance
        // therefore restores no sub-actions.
        int actionListSize = savedState.getInt("m_ActionList.size");

        PlaybackController action;
        for (int i = 0; i < actionListSize; i++) {
            // Reads the keys "0action", "1action", ... that saveInstance writes.
            Bundle bundle = savedState.getBundle(i + "action");
            // 0: FFmpeg action, 2: reverse video segment action
            int type = bundle.getInt("FileProcessType", 0);
            // Any other tag, including the 1 that saveInstance writes for this class, is rebuilt
            // as an FFmpegFileProcessAction.
            switch (type) {
                case 0:
                    action = new FFmpegFileProcessAction();
                    break;
                case 2:
                    action = new ReverseVideoSegmentAction();
                    break;
                default:
                    Logger.warn("AdsUtils.getActionFromBundle, DEFAULT case!");
                    action = new FFmpegFileProcessAction();
                    break;
            }
            // The sub-action is restored before addAction so that addAction reads the restored
            // subtitle, volume and speed.
            action.restoreState(bundle);
            addAction(action);
        }
    }

    @Override
    public String getTitle() {
        // Joins each sub-action's track ids with spaces and ends each group with a tab. For
        // example, ["-i","a.mp4"] and ["-y"] give "-i a.mp4\t-y\t". The result is "" when no
        // sub-action has track ids.
        String title = "";
        for (int i = 0; i < getActionCount(); i++) {
            PlaybackController action = getAction(i);
            if (action.getTrackIds() != null) {
                title += (TextUtils.join(" ", action.getTrackIds()) + "\t");
            }
        }

        return title;
    }


    @Override
    public void saveInstance(Bundle bundle) {
        // With no sub-actions nothing is written, not even the size key.
        if (actions == null || actions.size() == 0) {
            Logger.warn("MultipleFileProcessAction.saveInstance, No action to save!");
            return;
        }

        bundle.putString("MultipleFileProcessAction.m_ProgressMessage", progressMessage);
        bundle.putString("MultipleFileProcessAction.m_InputFile", inputFile);
        bundle.putString("MultipleFileProcessAction.m_OutputFile", outputFile);
        bundle.putString("MultipleFileProcessAction.m_OutputFile2", outputFile2);
        bundle.putBoolean("MultipleFileProcessAction.m_bIsRunning", running);
        bundle.putBoolean("MultipleFileProcessAction.m_bIsCanceled", canceled);
        bundle.putBoolean("MultipleFileProcessAction.m_bIsFailed", failed);
        bundle.putBoolean("MultipleFileProcessAction.m_bIsCompleted", completed);
        bundle.putBoolean("MultipleFileProcessAction.isAudioAction", audioAction);
        bundle.putBoolean("MultipleFileProcessAction.isForPreview", forPreview);
        bundle.putInt("MultipleFileProcessAction.m_CompletionDialogId", completionDialogId);
        bundle.putInt("MultipleFileProcessAction.m_Id", sessionId);
        bundle.putInt("MultipleFileProcessAction.m_ActionId", actionId);
        bundle.putInt("MultipleFileProcessAction.m_OutputVideoId", outputVideoId);
        bundle.putInt("MultipleFileProcessAction.m_ProgressStartOffset", progressStartOffset);
        bundle.putDouble("MultipleFileProcessAction.m_ProgressMultipler", progressMultiplier);

        bundle.putIntArray("MultipleFileProcessAction.sessionIdList", sessionIds);
        // Tag 1 identifies this class inside a parent bundle.
        bundle.putInt("FileProcessType", 1);

        int actionListSize = actions.size();
        bundle.putInt("m_ActionList.size", actionListSize);
        // Each sub-action writes its own keys, including its own FileProcessType, into a fresh
        // bundle.
        for (int i = 0; i < actionListSize; i++) {
            Bundle subAction = new Bundle();
            ((PlaybackController) actions.get(i)).saveInstance(subAction);
            bundle.putBundle(i + "action", subAction);
        }
    }

    @Override
    public PlayerActionType getType() {
        return PlayerActionType.PLAYER_ACTION_FFMPEG_FILE_PROCESS;
    }

    /**
     * Runs every sub-action on the calling thread. It returns false for an empty list or at the
     * first failure, and true only when each sub-action succeeds.
     */
    @Override
    public boolean requiresPlayerBusy() {
        Logger.debug("MultipleFileProcessAction.doAction, # of actions: " + actions.size());

        setNotifyOnUiThread(false);

        // These flags are set before the empty check, so an empty list returns false while running
        // is already true.
        this.setRunning(true);
        this.setLooping(false);
        PlaybackController action;

        if (actions.size() == 0)
            return false;

        for (int i = 0; i < actions.size(); i++) {
            action = (PlaybackController) actions.elementAt(i);

            // Title, index and speed are set again from each sub-action, so afterwards they
            // reflect the last sub-action that ran.
            if (action.getSubtitle() != null) {
                setTitle(action.getSubtitle());
            }

            setIndex(action.getVolume());
            setSpeed(action.getSpeed());

            // Chaining applies only to muted sub-actions after the first; the others run with the
            // command they already hold.
            if (i > 0 && action.isMuted()) {
                // generate this action's command from the previous action's file
                PlaybackController previousAction = (PlaybackController) actions.elementAt(i - 1);


                // The previous sub-action's artist value is used as the input path and probed for
                // its AVInfo.
                String videoFile = previousAction.getArtist();
                AVInfo avInfo = AVInfoReader.getInstance().probePath(videoFile);

                // When no generator matches the media id, the sub-action keeps whatever track ids
                // it already had and still runs.
                CommandGenerator generator = CommandGeneratorFactory.create(action.getMediaId());
                if (generator != null) {
                    String[] cmdArgv = generator.generateCommand(context, videoFile, avInfo,
                            action.getExtras(), progressListener, completionListener);
                    action.setTrackIds(cmdArgv);
                    action.setAlbum(generator.getOutputFile());

                    // the last action's output file is also stored on this action
                    if (i == actions.size() - 1)
                        setAlbum(generator.getOutputFile());

                } else {
                    Logger.error("MultipleFileProcessAction.doAction, FMPEGCommandGenerator is null!");
                }
            }

            // The sub-action runs synchronously, and its result decides whether the loop goes on.
            boolean success = action.requiresPlayerBusy();
            Logger.warn("MultipleFileProcessAction.doAction, m_ActionCompletionListener is null!");
            // On the first failure the notify flag follows whether that sub-action was canceled,
            // the job is marked completed, and that sub-action's artist path is queued with
            // TempFileManager. Later sub-actions never run.
            if (!success) {
                Logger.error("MultipleFileProcessAction, ACTION #" + (i + 1) + " failed!");

                setNotifyOnUiThread(action.isCanceled());
                this.setCompleted(true);
                TempFileManager.getInstance().addPendingPath(action.getArtist());
                return false;
            }
        }

        // Completed is not set on this success path.
        return true;
    }
}
