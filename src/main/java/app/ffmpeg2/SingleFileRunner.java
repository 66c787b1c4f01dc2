package app.ffmpeg2;

import android.content.Context;

import app.core.Logger;
import app.media.helpers.AppConfig;
import app.playback.PlaybackController;

import app.ffmpegkit.FFmpegSession;
import app.ffmpegkit.FFmpegSessionFactory;
import app.ffmpegkit.LogCallback;
import app.ffmpegkit.LogEntry;
import app.ffmpegkit.ReturnCodeUtil;
import app.ffmpegkit.SessionCompleteCallback;
import app.ffmpegkit.Statistics;
import app.ffmpegkit.StatisticsCallback;

/**
 * Runs one action's FFmpeg command asynchronously and reports progress and the result through the
 * CommandListener.
 */
public class SingleFileRunner implements ActionRunner {
    public final Context context;
    public final PlaybackController action;
    public SingleFileRunner(Context context, PlaybackController action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void run(CommandListener callback) {
        // The command comes from getTrackIds(), so those arguments must already be filled in.
        // MultipleFileRunner fills them for muted steps before running.
        String command = FfmpegArgs.buildArguments(AppConfig.getContext(),action.getTrackIds());
        FFmpegSessionFactory.executeAsync(command, new SessionCompleteCallback() {
            @Override
            public void onComplete(FFmpegSession session) {
                session.waitForCompletion();
                session.getReturnCode();
                boolean success = false;
                // Success, cancel and failure are told apart. Only success passes true, and the
                // action's own flag records which outcome occurred.
                if (ReturnCodeUtil.isSuccess(session.getReturnCode())) {
                    action.setSuccess(true);
                    Logger.info("FFMPEG KIT SUCCESS: " + command);
                    success = true;
                } else if (ReturnCodeUtil.isCancel(session.getReturnCode())) {
                    action.setCanceled(true);
                    Logger.error("FFMPEG KIT CANCEL: " + command);
                } else {
                    action.setFailed(true);
                    Logger.error("FFMPEG KIT FAILURE: " + command);
                }
                callback.onCompleted(success,action);
            }
        }, new LogCallback() {
            @Override
            public void onLog(LogEntry log) {
                Logger.debug("FFMPEG KIT" + log.getMessage());
            }
        }, new StatisticsCallback() {
            @Override
            public void onStatistics(Statistics st) {
                // Elapsed time as a percentage of getPosition(). Example: 30000 of 60000 gives 50.
                // The value is not capped here. A zero getPosition() makes the double division
                // infinite or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                int progress = (int) (((double)st.getTime() / action.getPosition()) * 100);
                callback.onProgress(progress,action);
            }
        });
    }
}
