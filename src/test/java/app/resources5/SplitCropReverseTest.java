package app.resources5;

import static testutil.Screens.awaitStarted;
import static testutil.Screens.runToResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import testutil.Screens;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import app.ffmpeg2.AVInfoReader;
import app.home.VideoActionHandler;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import app.util.ProcessUtils;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.reverse.VideoReverseActivity;
import com.alvovan.videokit.split.BelroTecActivity;
import com.alvovan.videokit.videocrop.VideoCropActivityNew;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.welnorel.FFMPEGService;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Split, crop and reverse from the home's video action, through the runner (real ffmpeg) to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class SplitCropReverseTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private File in;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        in = new File(tmp.getRoot(), "in.mp4");
        // Grey level rises over the 2 s, so a reversed copy starts bright.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=white:duration=2:size=64x48:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-vf", "fade=in:0:20", "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FFMPEGService.class), service.onBind(null));
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
    }

    /** The home's action on the video opens the tool, which is built on that intent. */
    private <T extends Activity> T openFromHome(int actionId, Class<T> tool) {
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        VideoInfo video = new VideoInfo.Builder().setFilePath(in).setId(7).build();
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, Collections.singletonList(video), actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).create().start().resume().get();
    }

    /** Mean luma of each frame, by ffprobe. */
    private static List<Double> lumaPerFrame(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + f.getPath() + ",signalstats",
                "-show_entries", "frame_tags=lavfi.signalstats.YAVG", "-of", "csv=p=0").start();
        List<Double> out = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.isEmpty()) out.add(Double.parseDouble(line));
            }
        }
        return out;
    }

    @Test
    public void splitGivesTwoParts() throws Exception {
        BelroTecActivity split = openFromHome(355, BelroTecActivity.class);
        split.applySplit(800);
        File first = runToResult(split);
        File second = new File(first.getPath().replace("_part1.", "_part2."));
        AVInfo a = AVInfoReader.getInstance().probePath(first.getPath());
        AVInfo b = AVInfoReader.getInstance().probePath(second.getPath());
        assertTrue("part 1: " + a.m_Duration, Math.abs(a.m_Duration - 800) <= 150);
        assertTrue("part 2: " + b.m_Duration, Math.abs(b.m_Duration - 1200) <= 150);
    }

    @Test
    public void splitAtTheEndIsRefused() throws Exception {
        BelroTecActivity split = openFromHome(355, BelroTecActivity.class);
        split.applySplit(5000);
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(split.getString(com.melletro.R.string.TRIM_RANGE_EMPTY), ShadowToast.getTextOfLatestToast());
        for (Intent i; (i = shadowOf(split).getNextStartedActivity()) != null; ) {
            assertNotEquals(AlvovanRunnerActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void cropGivesTheChosenFrame() throws Exception {
        VideoCropActivityNew crop = openFromHome(347, VideoCropActivityNew.class);
        crop.applyCrop(new Rect(8, 4, 40, 36));
        AVInfo out = AVInfoReader.getInstance().probePath(runToResult(crop).getPath());
        assertEquals(32, out.m_Width);
        assertEquals(32, out.m_Height);
    }

    @Test
    public void cropOutsideThePictureIsRefused() throws Exception {
        VideoCropActivityNew crop = openFromHome(347, VideoCropActivityNew.class);
        crop.applyCrop(new Rect(40, 0, 80, 20));
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(crop.getString(com.melletro.R.string.CROP_OUTSIDE), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reversePlaysTheFramesBackwards() throws Exception {
        VideoReverseActivity reverse = openFromHome(346, VideoReverseActivity.class);
        reverse.applyReverse();
        List<Double> luma = lumaPerFrame(runToResult(reverse));
        assertTrue(luma.toString(), luma.size() > 10 && luma.get(0) > luma.get(luma.size() - 1) + 100);
    }
}
