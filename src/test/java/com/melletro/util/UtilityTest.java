package com.melletro.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Utility's duration strings and file names, and the numbered output names built from them. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void durationsInMilliseconds() {
        // 3723045 ms is 1 h 2 min 3.045 s.
        assertEquals("01:02:03.045", Utility.ConvertDurationToFFMPEGTimeStr(3723045));
        // A negative duration reads as zero.
        assertEquals("00:00:00.000", Utility.ConvertDurationToFFMPEGTimeStr(-5));
        // 125400 ms is 2 min 5.4 s. Without the flag the fraction and hour are dropped.
        assertEquals("02:05", Utility.ConvertDurationToTimeStr(125400, false));
        // With the flag the hour is unpadded and milliseconds are kept.
        assertEquals("1:00:01.500", Utility.ConvertDurationToTimeStr(3601500, true));
    }

    @Test
    public void outputNamesAreNumberedAfterTheInput() throws Exception {
        String input = new File(tmp.getRoot(), "clip.mp4").getPath();
        assertEquals("/x/clip.3gp", Utility.changeFileExtension("/x/clip.mp4", "3gp"));
        OutputFileNameGenerator gen = new OutputFileNameGenerator();
        // The first free name is the input's name plus _00, in the input's folder.
        String first = gen.getOutputFileName(input, null, null);
        assertEquals(new File(tmp.getRoot(), "clip_00.mp4").getPath(), first);
        // Creating the _00 file makes _01 the next free name.
        new File(first).createNewFile();
        assertEquals(new File(tmp.getRoot(), "clip_01.mp4").getPath(), gen.getOutputFileName(input, null, null));
        // Numbering is per extension: mp3 starts again at _00.
        assertEquals(new File(tmp.getRoot(), "clip_00.mp3").getPath(), gen.getOutputFileName(input, null, "mp3"));
    }
}
