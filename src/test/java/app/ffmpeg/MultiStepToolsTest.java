package app.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ffmpeg2.AVInfoReader;
import app.ffmpeg2.CommandListener;
import app.ffmpeg2.SingleFileRunner;
import app.io.OutputDestination;
import app.io.TempFileManager;
import app.media.helpers.AppConfig;
import app.playback.PlaybackController;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import com.core.media.audio.info.AudioInfo;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rating.DirectoryConfig;

/** The merge, add-music, frame-grab and convert builders run through the app's FFmpeg runner on real clips. */
@RunWith(RobolectricTestRunner.class)
public class MultiStepToolsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void init() throws Exception {
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);
        DirectoryConfig.getInstance().ffmpegCacheDir = tmp.newFolder("cache");
        DirectoryConfig.getInstance().videoDir = tmp.newFolder("videos");
        DirectoryConfig.getInstance().tmpDir = tmp.newFolder("temp");
        TempFileManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    private File make(String name, String... args) throws Exception {
        File f = new File(tmp.getRoot(), name);
        String[] cmd = new String[args.length + 4];
        cmd[0] = "ffmpeg"; cmd[1] = "-v"; cmd[2] = "error";
        System.arraycopy(args, 0, cmd, 3, args.length);
        cmd[cmd.length - 1] = f.getPath();
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return f;
    }

    private File clip(String name) throws Exception {
        return make(name, "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10",
                "-c:v", "libx264", "-pix_fmt", "yuv420p");
    }

    private static VideoInfo video(File f, AVInfo av, int id) {
        return new VideoInfo.Builder().setFilePath(f).setDuration(av.m_Duration).setId(id).build();
    }

    private static void run(PlaybackController action) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        boolean[] ok = new boolean[1];
        new SingleFileRunner(RuntimeEnvironment.getApplication(), action).run(new CommandListener() {
            @Override public void onProgress(int progress, PlaybackController a) { }
            @Override public void onCompleted(boolean success, PlaybackController a) {
                ok[0] = success;
                done.countDown();
            }
        });
        assertTrue(done.await(60, TimeUnit.SECONDS));
        assertTrue(ok[0]);
    }

    @Test
    public void mergeGivesTheSumOfTheDurations() throws Exception {
        File a = clip("a.mp4"), b = clip("b.mp4"), out = new File(tmp.getRoot(), "joined.mp4");
        AVInfo avA = AVInfoReader.getInstance().probePath(a.getPath());
        AVInfo avB = AVInfoReader.getInstance().probePath(b.getPath());
        run(MergeUtils.generateConcatJoinVideoAction(RuntimeEnvironment.getApplication(),
                Arrays.<IVideoInfo>asList(video(a, avA, 1), video(b, avB, 2)), Arrays.asList(avA, avB),
                "joined", false, new OutputDestination(out.getPath())));
        int d = AVInfoReader.getInstance().probePath(out.getPath()).m_Duration;
        assertTrue("duration " + d, Math.abs(d - avA.m_Duration - avB.m_Duration) <= 150);
    }

    @Test
    public void addMusicGivesAVideoWithAnAudioTrack() throws Exception {
        File v = clip("silent.mp4");
        File m = make("music.m4a", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-c:a", "aac");
        AVInfo avV = AVInfoReader.getInstance().probePath(v.getPath());
        AVInfo avM = AVInfoReader.getInstance().probePath(m.getPath());
        assertEquals(0, avV.m_NumOfAudioStreams);
        AudioInfo music = new AudioInfo.AudioInfoBuilder().withFilePath(m).withDuration(avM.m_Duration).withId(3).build();
        PlaybackController action = new VideoAudioMixer().generateAddMusicAction(video(v, avV, 1), music,
                avV, avM, 1.0f, 1.0f, 0, avM.m_Duration);
        run(action);
        AVInfo out = AVInfoReader.getInstance().probePath(action.getArtist()); // the output path
        assertEquals(1, out.m_NumOfAudioStreams);
        assertTrue("duration " + out.m_Duration, Math.abs(out.m_Duration - avV.m_Duration) <= 150);
    }

    @Test
    public void frameGrabSavesTheListedFrames() throws Exception {
        File v = clip("v.mp4");
        AVInfo av = AVInfoReader.getInstance().probePath(v.getPath());
        FrameGrabCommandGenerator gen = new FrameGrabCommandGenerator();
        media.action.FFmpegFileProcessAction action = new media.action.FFmpegFileProcessAction(1);
        action.setTrackIds(gen.generateGrabCommand(0, video(v, av, 1), null));
        action.setPlaybackMode(1000);
        run(action);
        for (String path : gen.getFramePaths()) {
            assertTrue(path, new File(path).length() > 0);
        }
    }

    @Test
    public void convertGivesTheChosenFormatAndHeight() throws Exception {
        File v = clip("in.mp4"), out = new File(tmp.getRoot(), "out.avi");
        VideoPlaylist videos = (VideoPlaylist) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VideoPlaylist.class},
                (p, m, a) -> m.getName().equals("getVideoAVInfo") ? AVInfoReader.getInstance().probePath(((IVideoInfo) a[0]).getFilePath().getPath()) : null);
        AudioPlaylist audios = (AudioPlaylist) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AudioPlaylist.class}, (p, m, a) -> null);
        AVInfo av = AVInfoReader.getInstance().probePath(v.getPath());
        media.action.FFmpegFileProcessAction action = new media.action.FFmpegFileProcessAction(1);
        action.setTrackIds(new TranscodeCommandGenerator2(RuntimeEnvironment.getApplication(), null, videos, audios).buildTranscodeCommand(
                video(v, av, 1), 0, av.m_Duration, "avi", 32, 32, 1, false, null, 0, true, new OutputDestination(out.getPath()), null));
        action.setPlaybackMode(av.m_Duration);
        run(action);
        AVInfo converted = AVInfoReader.getInstance().probePath(out.getPath());
        assertEquals("avi", converted.m_ContainerName);
        assertEquals(32, converted.m_Height);
    }
}
