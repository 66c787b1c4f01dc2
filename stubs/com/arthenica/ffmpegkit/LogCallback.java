// Stand-in for ffmpeg-kit's LogCallback (com.arthenica:ffmpeg-kit, not served by Maven Central).
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
