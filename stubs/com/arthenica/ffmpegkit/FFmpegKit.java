// Stand-in for ffmpeg-kit's FFmpegKit (com.arthenica:ffmpeg-kit, not served by Maven Central):
// runs Debian's /usr/bin/ffmpeg with ProcessBuilder instead of the bundled native library.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FFmpegKit {
    static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Runs the command synchronously and returns its finished session. */
    public static FFmpegSession execute(String command) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command), null, null, null);
        session.run();
        return session;
    }

    /** Runs the command on a worker thread; the callbacks are called on that thread. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(FFmpegKitConfig.parseArguments(command), completeCallback, logCallback, statisticsCallback);
        executor.submit(session::run);
        return session;
    }

    /** As executeAsync, with the arguments already split (ffmpeg itself not included). */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
                                                          LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(arguments.clone(), completeCallback, logCallback, statisticsCallback);
        executor.submit(session::run);
        return session;
    }

    /** Cancels every running session (their processes are destroyed). */
    public static void cancel() {
        for (FFmpegSession session : FFmpegSession.running) session.cancel();
    }
}
