// Stand-in for ffmpeg-kit's ReturnCode (com.arthenica:ffmpeg-kit, not served by Maven Central):
// the exit code of Debian's ffmpeg process; 255 marks a canceled (destroyed) run as in ffmpeg-kit.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) { this.value = value; }

    public static boolean isSuccess(ReturnCode code) { return code != null && code.value == SUCCESS; }
    public static boolean isCancel(ReturnCode code) { return code != null && code.value == CANCEL; }
    public int getValue() { return value; }
    @Override public String toString() { return String.valueOf(value); }
}
