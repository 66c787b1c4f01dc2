/*
 * Formats a millisecond count as minutes and seconds, with hours added only when at least one full
 * hour is present and an optional millisecond part. The millis value is split in place in a
 * four-slot array, which then feeds one of four format strings.
 */
package app.resources2;

import java.util.Locale;

public abstract class TimeFormatter {

    public static String formatDuration(int millis, boolean needWithMillis)
    {
        // The slots end up as 0 = seconds within the minute, 1 = leftover milliseconds, 2 =
        // minutes within the hour and 3 = whole hours. Slot 0 briefly holds the total seconds. For
        // example, 3725450 gives 3725 seconds and 450 ms, then 62 minutes and 5 seconds, then 1
        // hour and 2 minutes.
        int[] duration = new int[4];
        duration[0] = millis / 1000;
        duration[1] = millis - (duration[0] * 1000);
        duration[2] = duration[0] / 60;
        duration[0] = duration[0] - (duration[2] * 60);
        duration[3] = duration[2] / 60;
        duration[2] = duration[2] - (duration[3] * 60);
        String result = null;
        // With the example above and needWithMillis true, the result is "01:02:05.450". %01d adds
        // no padding, so 5 ms prints as ".5". Hours are never wrapped, so 25 hours prints "25". A
        // negative hour count matches no branch and returns null; for example, millis -3600000
        // gives -1 hours.
        if ((duration[3] > 0) && (needWithMillis)) {
            result = String.format(Locale.US, "%02d:%02d:%02d.%01d",
                    new Object[] { Integer.valueOf(duration[3]), Integer.valueOf(duration[2]),
                            Integer.valueOf(duration[0]), Integer.valueOf(duration[1]) });
        } else if ((duration[3] > 0) && (!needWithMillis)) {
            result = String.format(Locale.US, "%02d:%02d:%02d",
                    new Object[] { Integer.valueOf(duration[3]), Integer.valueOf(duration[2]),
                            Integer.valueOf(duration[0]) });
        } else if ((duration[3] == 0) && (needWithMillis)) {
            result = String.format(Locale.US, "%02d:%02d.%01d",
                    new Object[] { Integer.valueOf(duration[2]), Integer.valueOf(duration[0]),
                            Integer.valueOf(duration[1]) });
        } else if ((duration[3] == 0) && (!needWithMillis)) {
            result = String.format(Locale.US, "%02d:%02d",
                    new Object[] { Integer.valueOf(duration[2]), Integer.valueOf(duration[0]) });
        }
        return result;
    }
}
