/*
 * Builds editor export commands with FFmpegCommandBuilder.EditorBuilder and checks the audio they
 * produce. The first two tests make real media with the ffmpeg program found on the PATH, hand the
 * built command to FFmpegFileProcessAction, and then probe the output file with AVInfoReader.
 * Those two tests set up DirectoryConfig and AppConfig on the Robolectric application before
 * building. The last two tests only inspect the argument list and the filter expression strings,
 * so they touch no files.
 */
package ffmpeg.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ffmpeg2.AVInfoReader;
import app.media.helpers.AppConfig;
import audiofilter.FadeOutFilter;
import audiofilter.SpeedFilter;
import com.core.media.audio.data.DefaultAudioSource;
import com.core.media.audio.data.DefaultLinkedAudioSource;
import com.core.media.av.AVInfo;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import media.action.FFmpegFileProcessAction;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;

/** The editor export's audio step: the music track mixed with the clip's sound, built and run as VideoEngineService does. */
@RunWith(RobolectricTestRunner.class)
public class EditorAudioExportTest {
    /**
     * TemporaryFolder gives each test a fresh root, so both tests can write clip.mp4 without
     * clashing.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs ffmpeg with -v error so only errors are printed, and adds the output path last because
     * ffmpeg reads the output file after all its options. It waits for the process and fails the
     * test unless the exit code is 0.
     */
    private File ffmpeg(String name, String... args) throws Exception {
        File out = new File(tmp.getRoot(), name);
        List<String> cmd = new java.util.ArrayList<>(Arrays.asList("ffmpeg", "-v", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getPath());
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return out;
    }

    /**
     * Wraps a probed file as a video source with id 1. The duration comes from the probe, so the
     * builder sees the same length that ffmpeg reported.
     */
    private static DefaultVideoSource clip(File file, AVInfo av) {
        return new DefaultVideoSource(new VideoInfo.Builder().setFilePath(file).setDuration(av.m_Duration).setId(1).build(), av);
    }

    @Test
    public void musicIsMixedWithTheSpedUpClipSound() throws Exception {
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);
        // The clip is two seconds of test pattern with a 440 Hz tone, and -shortest keeps both
        // streams at two seconds.
        File video = ffmpeg("clip.mp4", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
        // The music runs three seconds, longer than the clip, so the length of the mix shows which
        // input decides where it ends.
        File music = ffmpeg("music.m4a", "-f", "lavfi", "-i", "sine=frequency=660:duration=3", "-c:a", "aac");
        AVInfo av = AVInfoReader.getInstance().probePath(video.getPath());
        DefaultVideoSource source = clip(video, av);
        // At speed 2.0 the clip's two seconds of sound play in one second.
        source.setPlaybackSpeed(2.0f);

        FFmpegCommandBuilder builder = new FFmpegCommandBuilder.EditorBuilder()
                .withAudioSource(new DefaultLinkedAudioSource(new DefaultAudioSource(music)))
                .withVideoSource(new DefaultLinkedVideoSource(source))
                .withDefaultOutput(true)
                .build();
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(400);
        // The output path is probed only after the action has been given the built arguments and
        // reports that it needs the player busy.
        action.setTrackIds(builder.buildCommand());
        assertTrue(action.requiresPlayerBusy());

        AVInfo mixed = AVInfoReader.getInstance().probePath(builder.getOutputPath());
        // Only audio is written: the output has no video stream and one audio stream.
        assertEquals(0, mixed.m_NumOfVideoStreams);
        assertEquals(1, mixed.m_NumOfAudioStreams);
        // the mix ends with the clip's sound, which plays twice as fast: 2 s become 1 s
        assertTrue("duration " + mixed.m_Duration, mixed.m_Duration >= 900 && mixed.m_Duration <= 1150);
    }

    @Test
    public void aClipWithoutMusicGivesItsOwnSound() throws Exception {
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);
        File video = ffmpeg("clip.mp4", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x64:rate=10",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest");
        AVInfo av = AVInfoReader.getInstance().probePath(video.getPath());

        FFmpegCommandBuilder builder = new FFmpegCommandBuilder.EditorBuilder()
                .withVideoSource(new DefaultLinkedVideoSource(clip(video, av)))
                .withDefaultOutput(true)
                .build();
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(400);
        action.setTrackIds(builder.buildCommand());
        assertTrue(action.requiresPlayerBusy());

        AVInfo sound = AVInfoReader.getInstance().probePath(builder.getOutputPath());
        assertEquals(0, sound.m_NumOfVideoStreams);
        assertEquals(1, sound.m_NumOfAudioStreams);
        // Without music the output keeps the clip's own two seconds of sound, so the check allows
        // a margin around 2000 ms.
        assertTrue("duration " + sound.m_Duration, sound.m_Duration >= 1900 && sound.m_Duration <= 2150);
    }

    @Test
    public void aClipWithoutSoundGetsSilenceOfItsLength() {
        // The AVInfo is filled by hand to describe a 2500 ms clip with one video stream and no
        // audio, so no file or ffmpeg run is needed.
        AVInfo av = new AVInfo();
        av.m_Duration = 2500;
        av.m_NumOfVideoStreams = 1;
        av.m_NumOfAudioStreams = 0;
        FFmpegCommandBuilder builder = new FFmpegCommandBuilder.EditorBuilder()
                .withAudioSource(new DefaultLinkedAudioSource(new DefaultAudioSource(new File("/m/music.mp3"))))
                .withVideoSource(new DefaultLinkedVideoSource(clip(new File("/m/clip.mp4"), av)))
                .withDefaultOutput(true)
                .build();
        // The first six arguments must be the music input, then a lavfi silence source whose d=
        // gives the clip length in seconds: 2500 ms becomes 2.500.
        List<String> args = Arrays.asList(builder.buildCommand());
        assertEquals(Arrays.asList("-i", "INPUT:file:///m/music.mp3", "-f", "lavfi", "-i", "aevalsrc=0|0|0|0|0|0:d=2.500"),
                args.subList(0, 6));
        // the silent clip is not read as an input when no video is written
        assertFalse(args.contains("INPUT:file:///m/clip.mp4"));
        // duration=first makes amix stop when its first listed input ends.
        assertTrue(args.get(args.indexOf("-filter_complex") + 1).contains("amix=inputs=2:duration=first"));
    }

    @Test
    public void speedOutsideOneAtempoStageIsSplitAndFadesNeedALength() {
        // A speed of 4.0 is split into two stages of 2.0 each, and 0.25 into two stages of 0.5.
        // The first stage is written plainly and the last one with four decimals.
        assertEquals("atempo=2.0,atempo=2.0000", new SpeedFilter(4.0f).getExpression());
        assertEquals("atempo=0.5,atempo=0.5000", new SpeedFilter(0.25f).getExpression());
        // A speed of 1.005 is close enough to 1 that the filter is turned off.
        assertFalse(new SpeedFilter(1.005f).isEnabled());
        // A 2000 ms fade on a 10000 ms track starts at 8.000 s and lasts 2.000 s. With a fade
        // length of zero the filter is disabled.
        assertEquals("afade=t=out:st=8.000:d=2.000", new FadeOutFilter(2000, 10000).getExpression());
        assertFalse(new FadeOutFilter(0, 10000).isEnabled());
    }
}
