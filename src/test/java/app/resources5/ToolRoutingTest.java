package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.home.VideoActionHandler;
import app.util.ProcessUtils;
import com.welnorel.FFMPEGService;
import com.alvovan.share.ExternalVideoShareForTrimActivity;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.rotate.VideoRotateActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.core.media.video.info.VideoInfo;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app component's router (ActivityUtils = VideoEditorLauncher) takes the home's tool actions and shared videos to the tools. */
@RunWith(RobolectricTestRunner.class)
public class ToolRoutingTest {

    /**
     * The Hilt application's generated component, cast to the Dagger class so the test can reach
     * its bindings.
     */
    private static DaggerAppComponent component() {
        return (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Polls for up to 10 s, idling the main looper every 20 ms, so a start posted from other work
     * is still caught. Fails if nothing is started in time.
     */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void homeToolActionsOpenTheirTools() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        // The path need not exist; only the info object is routed.
        VideoInfo video = new VideoInfo.Builder().setFilePath(new File("/sdcard/clip.mp4")).setId(7).build();
        VideoActionHandler handler = new VideoActionHandler(component().activityUtils(), component().videoSourceFactory());

        // 340 is the action code the handler maps to trim. The started intent carries the video as
        // a bundle under "IVideoInfo".
        handler.onVideosSelected(home, Collections.singletonList(video), 340);
        Intent trim = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        assertNotNull(trim.getBundleExtra("IVideoInfo"));

        handler.onVideosSelected(home, Collections.singletonList(video), app.res5.ResourceIds.videopicker_rotate);
        assertEquals(VideoRotateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedVideoOpensHomeThenTrim() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        // The app's media readers talk to the FFmpeg service (its own process in the app; here in the test's).
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        // Binding to FFMPEGService hands back this in-test service's binder, so no second process
        // is needed.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FFMPEGService.class), service.onBind(null));
        // An empty temp file is enough, since it is only shared by its Uri.
        File in = File.createTempFile("shared", ".mp4");
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4").setClass(app, ExternalVideoShareForTrimActivity.class);
        share.setClipData(ClipData.newRawUri("", Uri.fromFile(in)));
        ExternalVideoShareForTrimActivity shareScreen = Robolectric.buildActivity(ExternalVideoShareForTrimActivity.class, share).setup().get();

        // Both starts go into a set, so the test accepts either order of home and trim.
        java.util.Set<String> opened = new java.util.HashSet<>();
        opened.add(nextStarted(shareScreen).getComponent().getClassName());
        opened.add(nextStarted(shareScreen).getComponent().getClassName());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(HomeActivity.class.getName(), VideoTrimActivity.class.getName())), opened);
        // The share screen finishes once it has handed the video off.
        assertTrue(shareScreen.isFinishing());
    }
}
