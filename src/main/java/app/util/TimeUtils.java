package app.util;

import java.util.Locale;

/**
 * Time formatting for FFmpeg arguments and for duration labels.
 */
public class TimeUtils {
    /** FFmpeg time argument "HH:MM:SS.mmm", e.g. 61500 gives "00:01:01.500". */
    public static String formatMillis(long millis) {
        // Negative times are clamped to zero, so no field prints a minus sign.
        long ms = Math.max(0, millis);
        // Hours do not wrap at a day: 90000000 gives "25:00:00.000".
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    /** Label "M:SS" or "H:MM:SS", with tenths ("M:SS.t") when withFraction is set. */
    public static String formatTimeCode(long millis, boolean withFraction) {
        long ms = Math.max(0, millis);
        long h = ms / 3600000, m = ms / 60000 % 60, s = ms / 1000 % 60;
        // Minutes lose the leading zero only when there are no hours: 65000 gives "1:05", 3665000
        // gives "1:01:05".
        String text = h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
        // Tenths are truncated, not rounded: 1999 gives "0:01.9".
        return withFraction ? text + "." + (ms % 1000) / 100 : text;
    }

    /** Short label with tenths: "7.5" below a minute, else "M:SS.t". */
    public static String formatTenthsCompact(long millis) {
        long ms = Math.max(0, millis);
        if (ms < 60000)
            return String.format(Locale.US, "%d.%d", ms / 1000, (ms % 1000) / 100);
        return formatTimeCode(ms, true);
    }

    public static String formatDuration(long millis) {
        return formatTimeCode(millis, false);
    }
}
