package com.alvovan.videokit.runner;

import static testutil.Screens.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import testutil.Screens;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.core.CoreLibrary;
import com.core.app.ApplicationConfig;
import app.ffmpeg2.AVInfoReader;
import app.media.helpers.AppConfig;
import app.util.ProcessUtils;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.alvovan.videokit.volume.VideoVolumeAdjustActivity;
import com.core.media.av.AVInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.welnorel.FFMPEGService;
import java.io.File;
import media.codec.Orientation;
import org.junit.Before;
import app.home.VideoActionHandler;
import app.res5.ResourceIds;
import app.resources5.DaggerAppComponent;
import com.alvovan.videokit.home.HomeActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import rating.DirectoryConfig;

/**
 * The single-video tools on a 2 s video made by ffmpeg, opened by the home's video actions: each tool builds its command, the runner
 * screen runs it on the FFmpeg service (real ffmpeg) and opens the result screen with the new file.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimRunnerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private VideoInfo video;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        File in = new File(tmp.getRoot(), "in.mp4");
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "libx264", "-g", "1", "-pix_fmt", "yuv420p", "-c:a", "aac",
                "-shortest", in.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        AppConfig.init(RuntimeEnvironment.getApplication(), null,
                new ApplicationConfig.ApplicationConfigBuilder(RuntimeEnvironment.getApplication()).setAppName("VideoKit").build());
        CoreLibrary.init(RuntimeEnvironment.getApplication(), null, null, null, null, null);
        DirectoryConfig.getInstance().initializeSync(RuntimeEnvironment.getApplication(), "VideoKit", true);
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        // The service names its own process; here it shares the test's, which stays the app's main one.
        ProcessUtils.setCurrentProcessName(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FFMPEGService.class), service.onBind(null));
        video = new VideoInfo.Builder().setFilePath(in).setId(7).build();
        HomeActivity.Companion.setIntroShown(RuntimeEnvironment.getApplication());
        home = Robolectric.buildActivity(HomeActivity.class).create().get();
    }

    /** The home's action on the video opens the tool through the app component's launcher. */
    private <T extends Activity> T open(int actionId, Class<T> tool) {
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        new VideoActionHandler(c.activityUtils(), c.videoSourceFactory()).onVideosSelected(home, Collections.singletonList(video), actionId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).create().start().resume().get();
    }

    /** Streams of the file that the result screen shows. */
    private AVInfo runToResult(Activity tool) throws InterruptedException {
        return AVInfoReader.getInstance().probePath(Screens.runToResult(tool).getAbsolutePath());
    }

    @Test
    public void trimKeepsTheChosenRange() throws Exception {
        VideoTrimActivity trim = open(340, VideoTrimActivity.class);
        assertTrue(trim.applyTrim(500, 1500));
        AVInfo out = runToResult(trim);
        assertTrue("duration " + out.m_Duration, out.m_Duration >= 900 && out.m_Duration <= 1100);
    }

    @Test
    public void trimOfZeroLengthIsRefused() {
        VideoTrimActivity trim = open(340, VideoTrimActivity.class);
        assertFalse(trim.applyTrim(1000, 1000));
        assertEquals(trim.getString(com.melletro.R.string.TRIM_RANGE_EMPTY), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(trim).getNextStartedActivity());
    }

    @Test
    public void rotateTurnsTheVideoAQuarter() throws Exception {
        VideoRotateActivity rotate = open(ResourceIds.videopicker_rotate, VideoRotateActivity.class);
        rotate.applyRotation(Orientation.ROTATE_90CW);
        assertEquals(270, runToResult(rotate).m_RotationAngle % 360);
    }

    @Test
    public void volumeZeroDropsTheSound() throws Exception {
        VideoVolumeAdjustActivity volume = open(ResourceIds.videopicker_volume, VideoVolumeAdjustActivity.class);
        volume.applyVolume(0.0f);
        AVInfo out = runToResult(volume);
        assertEquals(0, out.m_NumOfAudioStreams);
        assertEquals(1, out.m_NumOfVideoStreams);
    }
}
