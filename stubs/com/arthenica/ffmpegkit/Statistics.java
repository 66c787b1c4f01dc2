// Stand-in for ffmpeg-kit's Statistics (com.arthenica:ffmpeg-kit, not served by Maven Central):
// read from Debian ffmpeg's progress lines ("frame=.. fps=.. size=..kB time=hh:mm:ss.xx bitrate=.. speed=..x").
package com.arthenica.ffmpegkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Statistics {
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern FIELD = Pattern.compile("(frame|fps|q|size|bitrate|speed)=\\s*(-?[\\d.]+)");
    private int videoFrameNumber;
    private float videoFps;
    private float videoQuality;
    private long size;
    private double time;
    private double bitrate;
    private double speed;

    /** The statistics of one progress line, or null when the line is no progress line. */
    static Statistics parse(String line) {
        Matcher t = TIME.matcher(line);
        if (!t.find()) return null;
        Statistics s = new Statistics();
        double ms = (Integer.parseInt(t.group(2)) * 3600 + Integer.parseInt(t.group(3)) * 60
                + Double.parseDouble(t.group(4))) * 1000;
        s.time = t.group(1).isEmpty() ? ms : -ms;
        Matcher m = FIELD.matcher(line);
        while (m.find()) {
            double v = Double.parseDouble(m.group(2));
            switch (m.group(1)) {
                case "frame": s.videoFrameNumber = (int) v; break;
                case "fps": s.videoFps = (float) v; break;
                case "q": s.videoQuality = (float) v; break;
                case "size": s.size = (long) (v * 1024); break;
                case "bitrate": s.bitrate = v; break;
                default: s.speed = v;
            }
        }
        return s;
    }

    /** Position reached in the output, in milliseconds. */
    public double getTime() { return time; }
    public int getVideoFrameNumber() { return videoFrameNumber; }
    public float getVideoFps() { return videoFps; }
    public float getVideoQuality() { return videoQuality; }
    public long getSize() { return size; }
    public double getBitrate() { return bitrate; }
    public double getSpeed() { return speed; }
}
