package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Time texts on screen and in FFmpeg arguments. */
public class TimeUtilsTest {

    @Test
    public void ffmpegTimeHasHoursMinutesSecondsAndMillis() {
        assertEquals("00:00:30.123", TimeUtils.formatMillis(30123));
        assertEquals("01:02:03.004", TimeUtils.formatMillis(3723004));
        assertEquals("-00:00:01.500", TimeUtils.formatMillis(-1500));
    }

    @Test
    public void tenthsCompactLeavesLeadingUnitUnpadded() {
        assertEquals("1:02.3", TimeUtils.formatTenthsCompact(62345));
        assertEquals("0:00.0", TimeUtils.formatTenthsCompact(99));
        assertEquals("1:02:03.4", TimeUtils.formatTenthsCompact(3723456));
    }

    @Test
    public void timeCodeShowsHoursOnlyFromOneHour() {
        assertEquals("01:05", TimeUtils.formatTimeCode(65000, false));
        assertEquals("01:00:00", TimeUtils.formatDuration(3600000));
    }
}
