package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.home.VideoActionHandler;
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

    private static DaggerAppComponent component() {
        return (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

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
        VideoInfo video = new VideoInfo.Builder().setFilePath(new File("/sdcard/clip.mp4")).setId(7).build();
        VideoActionHandler handler = new VideoActionHandler(component().activityUtils(), component().videoSourceFactory());

        handler.onVideosSelected(home, Collections.singletonList(video), 340);
        Intent trim = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        VideoInfo passed = new VideoInfo.Builder().build();
        passed.restoreInstance(home, trim.getBundleExtra("IVideoInfo"));
        assertEquals("/sdcard/clip.mp4", passed.getFilePath().getPath());

        handler.onVideosSelected(home, Collections.singletonList(video), app.res5.ResourceIds.videopicker_rotate);
        assertEquals(VideoRotateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedVideoOpensHomeThenTrim() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        File in = File.createTempFile("shared", ".mp4");
        Intent share = new Intent(Intent.ACTION_SEND).setType("video/mp4").setClass(app, ExternalVideoShareForTrimActivity.class);
        share.setClipData(ClipData.newRawUri("", Uri.fromFile(in)));
        ExternalVideoShareForTrimActivity shareScreen = Robolectric.buildActivity(ExternalVideoShareForTrimActivity.class, share).setup().get();

        assertEquals(HomeActivity.class.getName(), nextStarted(shareScreen).getComponent().getClassName());
        Intent trim = nextStarted(shareScreen);
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        assertTrue(shareScreen.isFinishing());
    }
}
