package com.alvovan.videokit.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;

import com.core.media.common.info.IMediaInfo;
import com.core.media.video.info.IVideoInfo;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalMediaStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home, through the real app and component, lists the media folder's videos and images with their ffprobe figures. */
@RunWith(RobolectricTestRunner.class)
public class HomeMediaTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File media;

    @Before
    public void setUp() throws Exception {
        media = tmp.newFolder("DCIM");
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(app);
    }

    /** Makes a file with Debian's ffmpeg (lavfi test sources). */
    public static File ffmpeg(File dir, String name, String... args) throws Exception {
        File out = new File(dir, name);
        String[] cmd = new String[args.length + 5];
        cmd[0] = "ffmpeg"; cmd[1] = "-y"; cmd[2] = "-f"; cmd[3] = "lavfi";
        System.arraycopy(args, 0, cmd, 4, args.length);
        cmd[cmd.length - 1] = out.getPath();
        assertEquals(0, new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(dir.getParentFile(), "ff.log")).start().waitFor());
        return out;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void homeListsVideosAndImagesWithTheirFigures() throws Exception {
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=320x240:rate=10", "-t", "1");
        ffmpeg(media, "two.mp4", "-i", "testsrc=size=640x360:rate=10", "-t", "2");
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");
        ffmpeg(media, "blue.png", "-i", "color=blue:size=120x80", "-frames:v", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The row observes the list (as the screen's row does once shown).
        home.homeViewModel.getRecentMediaList().observeForever(list -> { });
        waitFor(() -> home.homeViewModel.getRecentMediaList().getValue().size() == 4);
        assertTrue(home.homeViewModel.getRecentListVisibleState().getValue());
        for (IMediaInfo info : home.homeViewModel.getRecentMediaList().getValue()) {
            File file = new File(media, info.getName());
            assertEquals(file.length(), info.getFileSize());
            switch (info.getName()) {
                case "one.mp4": assertEquals(1000, ((IVideoInfo) info).getDuration()); assertEquals(320, info.getResolution().width()); break;
                case "two.mp4": assertEquals(2000, ((IVideoInfo) info).getDuration()); assertEquals(360, info.getResolution().height()); break;
                case "red.jpg": assertEquals(200, info.getResolution().width()); break;
                default: assertEquals(80, info.getResolution().height());
            }
        }
    }

    @Test
    public void emptyFolderShowsTheEmptyState() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.homeViewModel.getRecentMediaList().observeForever(list -> { });
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertTrue(home.homeViewModel.getRecentMediaList().getValue().isEmpty());
        assertFalse(home.homeViewModel.getRecentListVisibleState().getValue());
    }
}
