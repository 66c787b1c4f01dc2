/*
 * Runs one FFmpeg command synchronously through FFmpegKit and moves every job field to and from a
 * Bundle. requiresPlayerBusy is the entry point that runs the job: it clears the canceled and
 * completed flags, marks the job running and builds the argument string from the stored argv. It
 * then sets failed or canceled from the return code. restoreState and saveInstance share their
 * keys, so a saved action can be rebuilt by ActionUtils.createAction and run later.
 */
package media.action;

import android.net.Uri;
import android.os.Bundle;

import app.core.Logger;
import app.media.helpers.AppConfig;
import app.player.action.PlayerActionType;

import com.core.media.audio.data.AudioTag;
import com.core.media.audio.data.AudioType;

import app.ffmpeg2.FfmpegArgs;

import java.util.Arrays;
import java.util.LinkedList;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

public class FFmpegFileProcessAction extends AbstractFileProcessAction {

    public FFmpegFileProcessAction(int actionId) {
        this.actionId = actionId;
    }

    public FFmpegFileProcessAction() {
        actionId = 0;
    }

    @Override
    public PlayerActionType getType() {
        return PlayerActionType.PLAYER_ACTION_FFMPEG_FILE_PROCESS;
    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    @Override
    public boolean requiresPlayerBusy() {
        // Stays false unless FFmpeg reports success, so both a cancel and a failure return false.
        boolean fSuccess = false;
        FFmpegSession session;
        String result;

        Logger.debug("FFMPEGFileProcessAction.doAction, Entry");

        // With no command, nothing runs and no flags change.
        if (commandArgv == null)
            return fSuccess;


        System.currentTimeMillis();

        // setNotifyOnUiThread writes canceled and setLooping writes completed, so these calls
        // clear both flags before the run.
        setNotifyOnUiThread(false);
        setRunning(true);
        setLooping(false);

        result = FfmpegArgs.buildArguments(AppConfig.getContext(), commandArgv);
        Logger.info("FFMPEG KIT CMD: " + result);

        // FFmpegKit.execute blocks until the process ends, so this method must be called off the
        // main thread.
        session = FFmpegKit.execute(result);

        if (ReturnCode.isSuccess(session.getReturnCode()))
            fSuccess = true;
        else if (ReturnCode.isCancel(session.getReturnCode()))
            setNotifyOnUiThread(true);
        else {
            // setCompleted writes the failed flag.
            setCompleted(true);
            Logger.error(String.format("Command failed with state %s and rc %s.%s", session.getState(), session.getReturnCode(), session.getFailStackTrace()));
        }
        return fSuccess;
    }

    @Override
    public void restoreState(Bundle bundle) {
        inputFile = bundle.getString("FFMPEGFileProcessAction.m_InputFile");
        outputFile = bundle.getString("FFMPEGFileProcessAction.m_OutputFile");
        outputFile2 = bundle.getString("FFMPEGFileProcessAction.m_OutputFile2");
        progressMessage = bundle.getString("FFMPEGFileProcessAction.m_ProgressMessage");
        // A missing multiplier defaults to 1.0, so progress is not scaled to zero.
        progressMultiplier = bundle.getDouble("FFMPEGFileProcessAction.m_ProgressMultipler", 1.0);
        progressStartOffset = bundle.getInt("FFMPEGFileProcessAction.m_ProgressStartOffset");
        // An absent m_Id reads as 0 and replaces the random default sessionId.
        sessionId = bundle.getInt("FFMPEGFileProcessAction.m_Id");
        outputVideoId = bundle.getInt("FFMPEGFileProcessAction.m_OutputVideoId");
        running = bundle.getBoolean("FFMPEGFileProcessAction.m_bIsRunning");
        canceled = bundle.getBoolean("FFMPEGFileProcessAction.m_bIsCanceled");
        failed = bundle.getBoolean("FFMPEGFileProcessAction.m_bIsFailed");
        completed = bundle.getBoolean("FFMPEGFileProcessAction.m_bIsCompleted");
        // setShuffleEnabled writes audioAction and setVolume writes completionDialogId.
        setShuffleEnabled(bundle.getBoolean("FFMPEGFileProcessAction.m_bIsAudioAction"));
        setVolume(bundle.getInt("FFMPEGFileProcessAction.m_CompletionDialogId", 0));
        forPreview = bundle.getBoolean("FFMPEGFileProcessAction.m_bIsForPreview");
        actionId = bundle.getInt("FFMPEGFileProcessAction.m_ActionId", 0);
        commandArgv = bundle.getStringArray("FFMPEGFileProcessAction.m_CommandArgv");
        durationList = bundle.getIntArray("FFMPEGFileProcessAction.m_DurationList");
        inputDuration = bundle.getInt("FFMPEGFileProcessAction.inputDuration");

        // Saved as a String array and rebuilt as a mutable LinkedList, or null when the key is
        // absent.
        String[] fileList = bundle.getStringArray("FFMPEGFileProcessAction.m_OutputFileList");
        if(fileList != null) {
            outputFileList = new LinkedList<>();
            outputFileList.addAll(Arrays.asList(fileList));
        } else
            outputFileList = null;

        actionConfig = bundle.getBundle("m_ActionConfig");
        isPipeAction = bundle.getBoolean("m_bIsPipeAction");
        commandGeneratorId = bundle.getString("m_FFMPEGCommandGeneratorId");

        // An AudioTag exists only if one was saved, while audioMetadata is always recreated, even
        // from a bundle that holds none.
        if (bundle.containsKey("AudioTag.Bundle")) {
            audioTag = new AudioTag();
            audioTag.restoreTags(bundle);
        }
        audioMetadata = new AudioType();
        audioMetadata.restoreTypeFrom(bundle);

        // Without a saved URI, outputUri keeps its current value.
        String uri = bundle.getString("FFMPEGFileProcessAction.m_OutputMediaUri");
        if (uri != null) {
            outputUri = Uri.parse(uri);
        }

        // Absent times become 0 here, not the -1 default of the fields.
        startTime = bundle.getInt("FFMPEGFileProcessAction.m_StartTime", 0);
        endTime = bundle.getInt("FFMPEGFileProcessAction.m_EndTime", 0);

        Logger.debug("FFMPEGFileProcessAction.restoreInstance, m_ProgressMultipler: "+progressMultiplier+" m_ProgressStartOffset: "+progressStartOffset);
    }


    @Override
    public void saveInstance(Bundle bundle) {
        // FileProcessType, which ActionUtils.createAction switches on, is not among these keys;
        // when it is absent, createAction falls back to this class.
        bundle.putString("FFMPEGFileProcessAction.m_ProgressMessage", progressMessage);
        bundle.putString("FFMPEGFileProcessAction.m_InputFile", inputFile);
        bundle.putString("FFMPEGFileProcessAction.m_OutputFile", outputFile);
        bundle.putString("FFMPEGFileProcessAction.m_OutputFile2", outputFile2);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsRunning", running);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsCanceled", canceled);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsCompleted", completed);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsAudioAction", audioAction);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsFailed", failed);
        bundle.putInt("FFMPEGFileProcessAction.m_ProgressStartOffset", progressStartOffset);
        bundle.putDouble("FFMPEGFileProcessAction.m_ProgressMultipler", progressMultiplier);
        bundle.putInt("FFMPEGFileProcessAction.m_Id", sessionId);
        bundle.putInt("FFMPEGFileProcessAction.m_OutputVideoId", outputVideoId);
        bundle.putBoolean("FFMPEGFileProcessAction.m_bIsForPreview", forPreview);
        bundle.putInt("FFMPEGFileProcessAction.m_CompletionDialogId", completionDialogId);
        bundle.putInt("FFMPEGFileProcessAction.m_ActionId", actionId);
        bundle.putInt("FFMPEGFileProcessAction.m_StartTime", startTime);
        bundle.putInt("FFMPEGFileProcessAction.m_EndTime", endTime);
        bundle.putInt("FFMPEGFileProcessAction.inputDuration", inputDuration);

        bundle.putStringArray("FFMPEGFileProcessAction.m_CommandArgv", commandArgv);
        bundle.putIntArray("FFMPEGFileProcessAction.m_DurationList", durationList);
        if (outputFileList != null) {
            // The cast needs every list element to be a String; any other element makes toArray
            // throw ArrayStoreException.
            bundle.putStringArray("FFMPEGFileProcessAction.m_OutputFileList", (String[])outputFileList.toArray(new String[outputFileList.size()]));
        }

        // Optional values are written only when non-null, so restoreState sees them as absent and
        // uses its defaults.
        if (actionConfig != null) {
            bundle.putBundle("m_ActionConfig", actionConfig);
        }
        bundle.putBoolean("m_bIsPipeAction", isPipeAction);
        if (commandGeneratorId != null) {
            bundle.putString("m_FFMPEGCommandGeneratorId", commandGeneratorId);
        }

        if (audioTag != null) {
            audioTag.saveTags(bundle);
        }
        if (audioMetadata != null) {
            audioMetadata.saveTypeTo(bundle);
        }

        if (outputUri != null) {
            bundle.putString("FFMPEGFileProcessAction.m_OutputMediaUri", outputUri.toString());
        }
    }

    public void logArgs(String tag) {
        // Requires commandArgv to be non-null.
        for (int i = 0 ; i < commandArgv.length ; i++) {
            String arg = commandArgv[i];
        }
    }
}
