package com.melletro.ffmpeg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ffmpeg time arguments ("-t") read back as milliseconds for the progress percent. */
public class NativeWrapperTest {
    @Test
    public void parsesFfmpegTimes() {
        // 1 h 2 min 3.045 s is 3600000 + 120000 + 3045 = 3723045 ms. Bare seconds parse too.
        assertEquals(3723045, NativeWrapper.parseTimeMs("01:02:03.045"));
        assertEquals(12500, NativeWrapper.parseTimeMs("12.5"));
        // Unparseable text gives -1.
        assertEquals(-1, NativeWrapper.parseTimeMs("later"));
    }
}
