// Stand-in for ffmpeg-kit's Log (com.arthenica:ffmpeg-kit, not served by Maven Central):
// one output line of Debian's ffmpeg process.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;
    public Log(String message) { this.message = message; }
    public String getMessage() { return message; }
}
