/*
 * Builds FFmpeg argument lists with the trim, rotate and split generators and the audio mixer from
 * hand-made media descriptions, and checks the arguments without running FFmpeg. video() gives a
 * 10 s clip at /media/in.mp4. avInfo() gives a 64x64 H.264/AAC mp4 whose number of video streams
 * each test picks. Tests then change single fields of that description to reach the other
 * branches: the container, the audio codec, the stream counts. The split and add-music tests set
 * up the app's directories synchronously before building anything.
 */
package app.ffmpeg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.io.OutputDestination;
import app.playback.PlaybackController;
import media.action.MultipleFileProcessAction;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import media.codec.Orientation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FFmpeg argument lists the command generators build. */
@RunWith(RobolectricTestRunner.class)
public class CommandGeneratorRulesTest {
    private static VideoInfo video() {
        return new VideoInfo.Builder().setFilePath(new File("/media/in.mp4")).setDuration(10000).setId(1).build();
    }

    /**
     * A 10 s mp4 with one stereo 44.1 kHz AAC stream; passing 0 video streams makes it an
     * audio-only source.
     */
    private static AVInfo avInfo(int videoStreams) {
        AVInfo info = new AVInfo();
        info.m_Duration = 10000;
        info.m_NumOfVideoStreams = videoStreams;
        info.m_NumOfAudioStreams = 1;
        info.m_ContainerName = "mov,mp4,m4a,3gp,3g2,mj2";
        info.m_VideoCodecName = "h264";
        info.m_AudioCodecName = "aac";
        info.m_AudioSampleRate = 44100;
        info.m_AudioChannelCount = 2;
        info.m_Width = 64;
        info.m_Height = 64;
        return info;
    }

    @Test
    public void trimSeeksToStartAndCutsTheLength() {
        // Trimming 5000 to 12000 ms puts the start before -i as an input seek, so output
        // timestamps begin at 0. -to therefore carries the length, 12000 - 5000 = 7000 ms, written
        // as 00:00:07.000.
        List<String> args = Arrays.asList(new TrimOutCommandGenerator(video(), avInfo(1))
                .buildTrimCommand(5000, 12000, new OutputDestination("/media/out.mp4")));
        // Input and output are file URIs marked with INPUT: and OUTPUT: prefixes.
        assertEquals(Arrays.asList("-ss", "00:00:05.000", "-i", "INPUT:file:///media/in.mp4"), args.subList(0, 4));
        assertEquals(Arrays.asList("-to", "00:00:07.000", "-avoid_negative_ts", "make_zero", "-y", "OUTPUT:file:///media/out.mp4"),
                args.subList(args.size() - 6, args.size()));
    }

    @Test
    public void trimOfAudioOnlySourceDropsVideo() {
        // With no video stream, -vn and -dn drop video and data streams, while the seek to 1000 ms
        // still appears as 00:00:01.000.
        List<String> args = Arrays.asList(new TrimOutCommandGenerator(video(), avInfo(0))
                .buildTrimCommand(1000, 3000, new OutputDestination("/media/out.m4a")));
        assertTrue(args.containsAll(Arrays.asList("-vn", "-dn")));
        assertEquals("00:00:01.000", args.get(args.indexOf("-ss") + 1));
    }

    @Test
    public void trimOfASourceOfUnknownContainerStillGetsAnOutputFormat() {
        // a content uri with no type, a container the app does not know, and codecs no fallback container pairs
        VideoInfo clip = new VideoInfo.Builder().setUri(android.net.Uri.parse("content://media/external/video/media/7"))
                .setDuration(10000).setId(7).build();
        // The URI has no type, avi is a container the app does not know, and amr_nb is a codec no
        // fallback container pairs.
        AVInfo source = avInfo(1);
        source.m_ContainerName = "avi";
        source.m_AudioCodecName = "amr_nb";
        // None of these names a format, and the test expects mp4 to be chosen anyway.
        assertEquals("mp4", new TrimOutCommandGenerator(clip, source).getOutputFormat().getExtension());
    }

    @Test
    public void audioOnlyTrimReencodesToTheContainersOwnAudioCodec() {
        // an mp4 takes no ac3, so the cut audio becomes the container's aac
        AVInfo music = avInfo(0);
        music.m_AudioCodecName = "ac3";
        // The list is printed on failure; the value after -acodec names the codec the cut audio is
        // re-encoded to.
        List<String> args = Arrays.asList(new TrimOutCommandGenerator(video(), music)
                .buildTrimCommand(1000, 3000, new OutputDestination("/media/out.mp4")));
        assertTrue(args.toString(), args.contains("-acodec"));
        assertEquals("aac", args.get(args.indexOf("-acodec") + 1));
    }

    @Test
    public void audioOnlyTrimOfASourceOfUnknownContainerCopiesTheStreams() {
        VideoInfo clip = new VideoInfo.Builder().setUri(android.net.Uri.parse("content://media/external/audio/media/8"))
                .setDuration(10000).setId(8).build();
        AVInfo source = avInfo(0);
        // A raw aac container behind a content URI, cut to 1000 to 3000 ms: the streams are copied
        // unchanged, so -c is followed by copy.
        source.m_ContainerName = "aac";
        List<String> args = Arrays.asList(new TrimOutCommandGenerator(clip, source)
                .buildTrimCommand(1000, 3000, new OutputDestination("/media/out.m4a")));
        assertEquals("copy", args.get(args.indexOf("-c") + 1));
    }

    @Test
    public void rotateWritesTheNewAngleAsMetadata() {
        VideoRotateCommandGenerator fromZero = new VideoRotateCommandGenerator(video(), avInfo(1));
        // Both expected values fit the old angle minus the turn, modulo 360: 0 - 90 gives 270, and
        // 270 - 180 gives 90.
        fromZero.addRotateArgs(0, Orientation.ROTATE_90CW);
        assertArrayEquals(new Object[]{"-metadata:s:v:0", "rotate=270"}, fromZero.commandArgs.toArray());

        VideoRotateCommandGenerator turned = new VideoRotateCommandGenerator(video(), avInfo(1));
        turned.addRotateArgs(270, Orientation.ROTATE_180);
        assertArrayEquals(new Object[]{"-metadata:s:v:0", "rotate=90"}, turned.commandArgs.toArray());

        VideoRotateCommandGenerator unknown = new VideoRotateCommandGenerator(video(), avInfo(1));
        // A flip is not a rotation, so no arguments are added at all.
        unknown.addRotateArgs(0, Orientation.FLIP_HORIZONTAL);
        assertEquals(0, unknown.commandArgs.size());
    }

    @Test
    public void splitKeepsHeadAndTailAndJoinsThem() {
        // The app's directories are set up synchronously before the split generator is built.
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        AVInfo source = avInfo(1);
        source.m_Duration = 60000;
        // Removing 10000 to 20000 ms from a 60000 ms source keeps 0 to 10 s and 20 to 60 s. The
        // resulting steps are the head cut, the tail cut and the join.
        MultipleFileProcessAction split = (MultipleFileProcessAction) new SplitCommandGenerator(RuntimeEnvironment.getApplication(),
                video(), source, null, null).generateSplitCommand(10000, 20000, "split", new OutputDestination("/media/out.mp4"));
        List<?> steps = split.getActions();
        List<String> head = Arrays.asList(((PlaybackController) steps.get(0)).getTrackIds());
        List<String> tail = Arrays.asList(((PlaybackController) steps.get(1)).getTrackIds());
        assertEquals("00:00:00.000", head.get(head.indexOf("-ss") + 1));
        assertEquals("00:00:10.000", head.get(head.indexOf("-to") + 1));
        assertEquals("00:00:20.000", tail.get(tail.indexOf("-ss") + 1));
        // The tail seeks to 20 s, and -to holds its length, 60 - 20 = 40 s, as with the trim.
        assertEquals("00:00:40.000", tail.get(tail.indexOf("-to") + 1));
        // The join's position is the total kept length: 10 s plus 40 s gives 50000 ms.
        assertEquals(50000, ((PlaybackController) steps.get(2)).getPosition());
    }

    @Test
    public void addMusicFilterGraphIsOneQuotedArgument() {
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        AVInfo silent = avInfo(1);
        silent.m_NumOfAudioStreams = 0;
        com.core.media.audio.info.IAudioInfo song = new com.core.media.audio.info.AudioInfo.AudioInfoBuilder()
                .withFilePath(new File("/media/song.m4a")).withDuration(3000).build();
        // a silent clip gets the song at half volume; a clip with sound mixes its own with it (the command line is split on spaces)
        for (AVInfo clip : new AVInfo[] {silent, avInfo(1)}) {
            // The same mix is built for a clip without sound and for one with sound, over 0 to
            // 3000 ms of a 3000 ms song, with avInfo(0) describing the song.
            List<String> args = Arrays.asList(new VideoAudioMixer().generateAddMusicAction(video(), song, clip, avInfo(0), 1.0f, 0.5f, 0, 3000).getTrackIds());
            String graph = args.get(args.indexOf("-filter_complex") + 1);
            // The graph holds spaces but must stay one element wrapped in double quotes, or
            // splitting the command line on spaces would break it apart.
            assertTrue(graph, graph.startsWith("\"") && graph.endsWith("\"") && graph.contains(" "));
        }
    }
}
