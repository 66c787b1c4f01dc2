package com.alvovan.videokit.videoplay;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testutil.Screens;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.alvovan.videokit.home.HomeActivity;
import com.core.media.common.info.IMediaInfo;
import java.io.File;
import java.util.List;
import localserver.LocalMediaStore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video picked on the home opens in the app's player (its ACTION_VIEW handler for videos), which plays it. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void homeVideoPlaysInThePlayer() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Movies");
        Application app = RuntimeEnvironment.getApplication();
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The only media file is the first item of the Recent row.
        Intent view = pressRecent(home, 0);
        // The intent is resolved rather than read, because the player is reached as the handler of
        // a view intent.
        assertEquals(ExoPlayerActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        ExoPlayerActivity player = Robolectric.buildActivity(ExoPlayerActivity.class, view).setup().get();
        // The player is given exactly the URI the home sent.
        assertEquals(view.getData(), player.player.getCurrentMediaItem().localConfiguration.uri);
        // Playback starts without any further action.
        assertTrue(player.player.getPlayWhenReady());
    }
}
