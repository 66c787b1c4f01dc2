// Stand-in for ffmpeg-kit's FFmpegSession (com.arthenica:ffmpeg-kit, not served by Maven Central):
// one run of Debian's /usr/bin/ffmpeg; its stderr lines are the log, its progress lines the statistics.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class FFmpegSession {
    static final Set<FFmpegSession> running = ConcurrentHashMap.newKeySet();
    static String binary = "/usr/bin/ffmpeg";

    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private final StringBuilder output = new StringBuilder();
    private final List<Statistics> statistics = new ArrayList<>();
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Process process;
    private volatile boolean canceled;
    private volatile SessionState state = SessionState.CREATED;
    private ReturnCode returnCode;
    private String failStackTrace;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback,
                  StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    void run() {
        List<String> cmd = new ArrayList<>();
        cmd.add(binary);
        cmd.add("-nostdin");
        for (String a : arguments) cmd.add(a);
        state = SessionState.RUNNING;
        running.add(this);
        try {
            // ffmpeg-kit runs FFmpeg inside the app through its native library; here a child
            // process runs, and its exit code becomes the return code.
            process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            if (canceled) process.destroy();
            readOutput(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            int rc = process.waitFor();
            returnCode = new ReturnCode(canceled ? ReturnCode.CANCEL : rc);
            state = SessionState.COMPLETED;
        } catch (IOException | InterruptedException e) {
            failStackTrace = e.toString();
            returnCode = new ReturnCode(canceled ? ReturnCode.CANCEL : 1);
            state = SessionState.FAILED;
        } finally {
            running.remove(this);
            done.countDown();
        }
        if (completeCallback != null) completeCallback.apply(this);
    }

    /** ffmpeg ends progress lines with '\r' and log lines with '\n'. */
    private void readOutput(Reader in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c != '\r' && c != '\n') { line.append((char) c); continue; }
            if (line.length() == 0) continue;
            String text = line.toString();
            line.setLength(0);
            output.append(text).append('\n');
            Statistics st = Statistics.parse(text);
            if (st != null) {
                statistics.add(st);
                if (statisticsCallback != null) statisticsCallback.apply(st);
            } else if (logCallback != null) {
                logCallback.apply(new Log(text));
            }
        }
    }

    /** Destroys the ffmpeg process; the session then ends with ReturnCode CANCEL. */
    public void cancel() {
        canceled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    /** Blocks until the process has ended. */
    public void waitForCompletion() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String[] getArguments() { return arguments; }
    public ReturnCode getReturnCode() { return returnCode; }
    public SessionState getState() { return state; }
    public String getFailStackTrace() { return failStackTrace; }
    public String getOutput() { return output.toString(); }
    public List<Statistics> getAllStatistics() { return statistics; }
}
