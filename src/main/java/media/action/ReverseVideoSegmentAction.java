/*
 * Represents a reverse-video-segment file-processing step that stores its whole state in a Bundle.
 * Most keys carry the "ReverseVideoSegmentAction." prefix, while the config, pipe flag and
 * generator id use unprefixed keys. saveInstance tags the bundle with FileProcessType 2, and
 * MultipleFileProcessAction.restoreState uses that tag to rebuild this class. requiresPlayerBusy
 * needs a command argument array, clears the temp directory through preExecute, and then sets the
 * running and looping flags and returns true without executing the command itself.
 */
package media.action;

import android.os.Bundle;

import app.core.Logger;
import app.io.TempFileManager;
import app.player.action.PlayerActionType;

import java.util.Arrays;
import java.util.LinkedList;

public class ReverseVideoSegmentAction extends AbstractFileProcessAction {

    /**
     * Saved and restored with the other state; in this class they are only logged, in preExecute.
     */
    public String beforeImgPrefix = "";

    public String afterImgPrefix = "";

    @Override
    public boolean isTerminal() {
        return true;
    }


    /**
     * Clears the TempFileManager temp directory. requiresPlayerBusy calls this before it sets any
     * flags.
     */
    public void preExecute() {
        Logger.debug("ReverseVideoSegmentAction.preExecute, beforeImgPrefix: " + beforeImgPrefix + " afterImgPrefix: " + afterImgPrefix);
        TempFileManager.getInstance().clearTempDir();
    }

    @Override
    public void restoreState(Bundle bundle) {
        Logger.debug("ReverseVideoSegmentAction.restoreInstance");

        inputFile = bundle.getString("ReverseVideoSegmentAction.m_InputFile");
        outputFile = bundle.getString("ReverseVideoSegmentAction.m_OutputFile");
        outputFile2 = bundle.getString("ReverseVideoSegmentAction.m_OutputFile2");

        progressMessage = bundle.getString("ReverseVideoSegmentAction.m_ProgressMessage");
        // The default of 1.0 for a missing key matches MultipleFileProcessAction.restoreState.
        progressMultiplier = bundle.getDouble("ReverseVideoSegmentAction.m_ProgressMultipler", 1.0);
        progressStartOffset = bundle.getInt("ReverseVideoSegmentAction.m_ProgressStartOffset");
        sessionId = bundle.getInt("ReverseVideoSegmentAction.m_Id");

        outputVideoId = bundle.getInt("ReverseVideoSegmentAction.m_OutputVideoId");
        running = bundle.getBoolean("ReverseVideoSegmentAction.m_bIsRunning");
        canceled = bundle.getBoolean("ReverseVideoSegmentAction.m_bIsCanceled");
        failed = bundle.getBoolean("ReverseVideoSegmentAction.m_bIsFailed");
        completed = bundle.getBoolean("ReverseVideoSegmentAction.m_bIsCompleted");
        // The saved audio-action boolean is passed to setShuffleEnabled.
        this.setShuffleEnabled(bundle.getBoolean("ReverseVideoSegmentAction.m_bIsAudioAction"));
        forPreview = bundle.getBoolean("ReverseVideoSegmentAction.m_bIsForPreview");
        actionId = bundle.getInt("ReverseVideoSegmentAction.m_ActionId", 0);
        commandArgv = bundle.getStringArray("ReverseVideoSegmentAction.m_CommandArgv");
        // Bundle.getIntArray gives null when the key is missing.
        this.durationList = bundle.getIntArray("ReverseVideoSegmentAction.m_DurationList");
        String[] fileList = bundle.getStringArray("ReverseVideoSegmentAction.m_OutputFileList");
        if (fileList != null) {
            // Arrays.asList is fixed-size, so its entries are copied into a new LinkedList that
            // can grow; a missing array leaves the list null.
            this.outputFileList = new LinkedList<>();
            outputFileList.addAll(Arrays.asList(fileList));
        } else {
            outputFileList = null;
        }

        // These three keys have no class prefix.
        this.actionConfig = bundle.getBundle("m_ActionConfig");

        this.isPipeAction = bundle.getBoolean("m_bIsPipeAction");
        this.commandGeneratorId = bundle.getString("m_FFMPEGCommandGeneratorId");
        // Bundle.getString gives null for a missing key, replacing the "" initial values.
        this.beforeImgPrefix = bundle.getString("ReverseVideoSegmentAction.m_BeforeImgPrefix");
        this.afterImgPrefix = bundle.getString("ReverseVideoSegmentAction.m_AfterImgPrefix");

        Logger.debug("ReverseVideoSegmentAction.restoreInstance, m_ProgressMultipler: " + progressMultiplier + " m_ProgressStartOffset: " + progressStartOffset);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        Logger.debug("ReverseVideoSegmentAction.saveInstance, m_ProgressMultipler: " + progressMultiplier + " m_ProgressStartOffset: " + progressStartOffset);
        bundle.putString("ReverseVideoSegmentAction.m_ProgressMessage", progressMessage);
        bundle.putString("ReverseVideoSegmentAction.m_InputFile", inputFile);
        bundle.putString("ReverseVideoSegmentAction.m_OutputFile", outputFile);
        bundle.putString("ReverseVideoSegmentAction.m_OutputFile2", outputFile2);
        bundle.putDouble("ReverseVideoSegmentAction.m_ProgressMultipler", progressMultiplier);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsRunning", running);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsCanceled", canceled);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsCompleted", completed);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsAudioAction", audioAction);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsFailed", failed);
        bundle.putInt("ReverseVideoSegmentAction.m_ProgressStartOffset", progressStartOffset);
        bundle.putInt("ReverseVideoSegmentAction.m_Id", sessionId);
        bundle.putInt("ReverseVideoSegmentAction.m_OutputVideoId", outputVideoId);
        bundle.putBoolean("ReverseVideoSegmentAction.m_bIsForPreview", forPreview);
        bundle.putInt("ReverseVideoSegmentAction.m_CompletionDialogId", completionDialogId);
        bundle.putInt("ReverseVideoSegmentAction.m_ActionId", actionId);
        bundle.putStringArray("ReverseVideoSegmentAction.m_CommandArgv", commandArgv);
        bundle.putIntArray("ReverseVideoSegmentAction.m_DurationList", durationList);
        // The list is stored as a String[]. When the list is null the key is skipped, and
        // restoreState then sets the list to null.
        if (outputFileList != null)
            bundle.putStringArray("ReverseVideoSegmentAction.m_OutputFileList", (String[]) outputFileList.toArray(new String[outputFileList.size()]));
        if (actionConfig != null)
            bundle.putBundle("m_ActionConfig", actionConfig);

        bundle.putBoolean("m_bIsPipeAction", this.isPipeAction);
        // Skipped when null; restoreState reads null back for the missing key anyway.
        if (commandGeneratorId != null)
            bundle.putString("m_FFMPEGCommandGeneratorId", this.commandGeneratorId);

        // Tag 2 tells MultipleFileProcessAction.restoreState to create this class.
        bundle.putInt("FileProcessType", 2);

        bundle.putString("ReverseVideoSegmentAction.m_BeforeImgPrefix", beforeImgPrefix);
        bundle.putString("ReverseVideoSegmentAction.m_AfterImgPrefix", afterImgPrefix);
    }


    @Override
    public PlayerActionType getType() {
        return PlayerActionType.PLAYER_ACTION_FFMPEG_FILE_PROCESS;
    }


    @Override
    public boolean requiresPlayerBusy() {
        Logger.debug("ReverseVideoSegmentAction.doAction, Entry");

        // Without a command it returns false before touching the temp directory or any flags.
        if (commandArgv == null)
            return false;

        preExecute();

        long st = System.currentTimeMillis();
        setNotifyOnUiThread(false);
        this.setRunning(true);
        this.setLooping(false);

        return true;
    }
}
