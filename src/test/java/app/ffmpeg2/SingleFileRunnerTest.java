package app.ffmpeg2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ffmpeg.TrimOutCommandGenerator;
import app.io.OutputDestination;
import app.media.helpers.AppConfig;
import app.playback.PlaybackController;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import media.action.FFmpegFileProcessAction;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trim command built by the app runs through its FFmpeg runner on a real 1 s video. */
@RunWith(RobolectricTestRunner.class)
public class SingleFileRunnerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimsATinyVideo() throws Exception {
        File in = new File(tmp.getRoot(), "in.mp4");
        // A 1 s 64x64 test pattern at 10 fps; -g 1 makes every frame a keyframe, so cuts at 200 ms
        // and 700 ms land on one.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10",
                "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        // App config is set up before the probe and the runner use it.
        AppConfig.init(RuntimeEnvironment.getApplication(), null, null);

        AVInfo source = AVInfoReader.getInstance().probePath(in.getPath());
        assertEquals(1000, source.m_Duration);
        assertEquals(64, source.m_Width);
        File out = new File(tmp.getRoot(), "out.mp4");
        VideoInfo video = new VideoInfo.Builder().setFilePath(in).setDuration(source.m_Duration).setId(1).build();
        FFmpegFileProcessAction action = new FFmpegFileProcessAction(1);
        // Trimming 200 to 700 ms keeps 500 ms, the value given next.
        action.setTrackIds(new TrimOutCommandGenerator(video, source).buildTrimCommand(200, 700, new OutputDestination(out.getPath())));
        action.setPlaybackMode(500);

        // The runner reports on another thread: the latch waits up to 30 s and the array carries
        // the result out of the listener.
        CountDownLatch done = new CountDownLatch(1);
        boolean[] result = new boolean[1];
        new SingleFileRunner(RuntimeEnvironment.getApplication(), action).run(new CommandListener() {
            @Override public void onProgress(int progress, PlaybackController a) { }
            @Override public void onCompleted(boolean success, PlaybackController a) {
                result[0] = success;
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertTrue(result[0]);
        AVInfo trimmed = AVInfoReader.getInstance().probePath(out.getPath());
        assertNotNull(trimmed);
        // 400 to 600 ms around the 500 ms cut allows for container timing.
        assertTrue("duration " + trimmed.m_Duration, trimmed.m_Duration >= 400 && trimmed.m_Duration <= 600);
    }
}
