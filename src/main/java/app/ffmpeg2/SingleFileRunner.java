/*
 * Executes one action's stored argument array as an asynchronous FFmpegKit command. It turns the
 * session outcome into flags on the action plus one onCompleted call. Statistics updates become
 * progress reports, and log lines are forwarded to the app logger.
 */
package app.ffmpeg2;

import android.content.Context;

import app.core.Logger;
import app.media.helpers.AppConfig;
import app.playback.PlaybackController;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

public class SingleFileRunner implements ActionRunner {
    public final Context context;
    public final PlaybackController action;
    public SingleFileRunner(Context context, PlaybackController action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void run(CommandListener callback) {
        // The arguments come from action.getTrackIds() and are resolved with the context from
        // AppConfig, not with the context field.
        String command = FfmpegArgs.buildArguments(AppConfig.getContext(),action.getTrackIds());
        FFmpegKit.executeAsync(command, new FFmpegSessionCompleteCallback() {
            @Override
            public void apply(FFmpegSession session) {
                session.waitForCompletion();
                session.getReturnCode();
                boolean success = false;
                // Success sets looping, cancellation sets notify-on-UI-thread, and any other
                // return code sets completed. callback.onCompleted then reports true only for
                // success.
                if (ReturnCode.isSuccess(session.getReturnCode())) {
                    action.setLooping(true);
                    Logger.info("FFMPEG KIT SUCCESS: " + command);
                    success = true;
                } else if (ReturnCode.isCancel(session.getReturnCode())) {
                    action.setNotifyOnUiThread(true);
                    Logger.error("FFMPEG KIT CANCEL: " + command);
                } else {
                    action.setCompleted(true);
                    Logger.error("FFMPEG KIT FAILURE: " + command);
                }
                callback.onCompleted(success,action);
            }
        }, new LogCallback() {
            @Override
            public void apply(Log log) {
                Logger.debug("FFMPEG KIT" + log.getMessage());
            }
        }, new StatisticsCallback() {
            @Override
            public void apply(Statistics st) {
                // Progress is the statistics time divided by action.getPosition(), times 100 and
                // truncated to an int; it is not clamped here.
                int progress = (int) ((st.getTime() / action.getPosition()) * 100);
                callback.onProgress(progress,action);
            }
        });
    }
}
