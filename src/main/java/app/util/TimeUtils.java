package app.util;

import app.resources2.TimeFormatter;

import java.util.Locale;

/** Time texts: durations and positions on screen, and the time arguments of FFmpeg commands. */
public abstract class TimeUtils {

  /**
   * "mm:ss", or "hh:mm:ss" from one hour on; withMillis adds the leftover milliseconds after a
   * dot (see TimeFormatter.formatDuration).
   */
  public static String formatTimeCode(double millis, boolean withMillis) {
    return TimeFormatter.formatDuration((int) millis, withMillis);
  }

  /** A media duration as "mm:ss" (or "hh:mm:ss"). */
  public static String formatDuration(long millis) {
    return formatTimeCode(millis, false);
  }

  /**
   * Position to a tenth of a second with unpadded leading minutes or hours: 62345 gives "1:02.3",
   * 3723456 gives "1:02:03.4".
   */
  public static String formatTenthsCompact(long millis) {
    String sign = millis < 0 ? "-" : "";
    long tenths = Math.abs(millis) / 100;
    long seconds = tenths / 10;
    long hours = seconds / 3600;
    long minutes = seconds / 60 % 60;
    if (hours > 0) {
      return String.format(Locale.US, "%s%d:%02d:%02d.%d", sign, hours, minutes, seconds % 60,
          tenths % 10);
    }
    return String.format(Locale.US, "%s%d:%02d.%d", sign, minutes, seconds % 60, tenths % 10);
  }

  /** An FFmpeg time argument (-ss, -t, -to): 30123 gives "00:00:30.123". */
  public static String formatMillis(long millis) {
    String sign = millis < 0 ? "-" : "";
    long ms = Math.abs(millis);
    long seconds = ms / 1000;
    return String.format(Locale.US, "%s%02d:%02d:%02d.%03d", sign, seconds / 3600,
        seconds / 60 % 60, seconds % 60, ms % 1000);
  }
}
