/*
 * Checks that a join command for two clips and a music track can be generated before any joined
 * file exists. A one-second clip is built with ffmpeg and used twice, and it is paired with a song
 * path that is never created. The generator must return a command and report an output path ending
 * in .mp4.
 */
package com.melletro.ffmpeg;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alvovan.videokit.home.HomeMediaTest;
import com.melletro.videokit.MediaInfo;
import com.melletro.videokit.VideoInfo;
import java.io.File;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Joining clips with a music track is planned as one chain of ffmpeg steps. */
@RunWith(RobolectricTestRunner.class)
public class VideoJoinCommandGeneratorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void joinWithMusicIsPlannedBeforeTheJoinedFileExists() throws Exception {
        // The clip is built from a test pattern and a sine tone, one second each, and encoded as
        // H.264 yuv420p video with AAC audio.
        File clip = HomeMediaTest.ffmpeg(tmp.getRoot(), "clip.mp4", "-i", "testsrc=duration=1:size=64x64:rate=10",
                "-f", "lavfi", "-i", "sine=duration=1", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");
        VideoInfo first = new VideoInfo();
        first.m_FullPath = clip.getPath();
        VideoInfo second = new VideoInfo();
        // Both inputs point at the same file, so the join combines two copies of one clip.
        second.m_FullPath = clip.getPath();
        MediaInfo song = new MediaInfo();
        // Only a path in the temporary folder is set here; no file is written at it.
        song.m_FullPath = new File(tmp.getRoot(), "song.mp3").getPath();

        VideoJoinCommandGenerator generator = new VideoJoinCommandGenerator();
        assertNotNull(generator.generateJoinCommand(Arrays.asList(first, second), song));
        // The output path serves as the assertion message, so a failure shows which path was
        // produced.
        assertTrue(generator.getOutputFile(), generator.getOutputFile().endsWith(".mp4"));
        // the step that adds the music writes a new file, not the joined file it reads
        assertNotEquals(new File(tmp.getRoot(), "AlvoVan_join_00.mp4").getPath(), generator.getOutputFile());
    }
}
