package app.resources5;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.recycle.RecycleBinVideoPlayerActivity;
import com.core.media.video.info.IVideoInfo;

import dagger.hilt.internal.GeneratedComponentManager;
import deletion.MediaDeleter;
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
import org.robolectric.shadows.ShadowActivity;

/** A video deleted from the home's gallery goes to MediaStore's trash: the recycle bin lists it, its player plays it and restores it; one deleted for good from the player leaves the disk. */
@RunWith(RobolectricTestRunner.class)
public class RecycleFromHomeTest {
    /**
     * Each test gets a fresh media folder that the store reads through the system property set
     * below.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns null when no video has the name; the callers pass the result straight on, so a
     * missing name surfaces later, not here.
     */
    private static IVideoInfo named(List<?> videos, String name) {
        for (Object v : videos) if (((IVideoInfo) v).getName().equals(name)) return (IVideoInfo) v;
        return null;
    }

    /** The user allows the system prompt the screen opened. */
    private static void allow(Activity screen, int requestCode) {
        // The last IntentSender request must carry the screen's request code. Sending it and then
        // idling the main looper lets the screen's follow-up work run before the test continues.
        ShadowActivity.IntentSenderRequest prompt = shadowOf(screen).getLastIntentSenderRequest();
        assertEquals(requestCode, prompt.requestCode);
        prompt.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void trashedVideoIsInTheBinThenRestoredAndAnotherDeletedForGood() throws Exception {
        File media = tmp.newFolder("Movies");
        // Set before the provider is set up, so the store is built over this test's own folder.
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(RuntimeEnvironment.getApplication());
        // Two one-second 160x120 clips at 10 fps (10 frames each); only "two.mp4" is kept, for the
        // disk check at the end.
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        File two = ffmpeg(media, "two.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.videoGallery.getVideoCount() == 2);
        IVideoInfo one = named((List<?>) home.videoGallery.getVideoList().getValue(), "one.mp4");
        MediaDeleter deleter = c.mediaJobBuilder().add(one).build();
        // One video added, so trash reports 1. It then waits on the system prompt under request
        // code 999, whose result is fed back to the deleter.
        assertEquals(1, deleter.trash(home));
        allow(home, 999);
        deleter.onActivityResult(999, Activity.RESULT_OK, null);
        waitFor(() -> home.videoGallery.getVideoCount() == 1);

        app.trash.VideoGallery bin = c.trashVideoGallery();
        bin.refresh();
        waitFor(() -> bin.getCount() == 1 && bin.getVideo(0).getName().equals("one.mp4"));
        // A trashed video stays on disk; only the delete for good at the end removes a file.
        assertTrue(new File(media, "one.mp4").exists());

        // The bin's player plays it; restore asks the system, which puts it back among the videos.
        c.activityUtils().openRecycleBin(home, bin.getVideo(0));
        // openRecycleBin starts the player from the home; the player is built from that started
        // intent.
        android.content.Intent play = shadowOf(home).getNextStartedActivity();
        RecycleBinVideoPlayerActivity player = Robolectric.buildActivity(RecycleBinVideoPlayerActivity.class, play).setup().get();
        // The played item's Uri ends with the trashed video's id, so the player plays that video
        // and no other.
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/" + one.getId()));
        player.binding.restoreButton.performClick();
        // The request codes here are 5000 for restore, 999 for trash and 2999 for delete for good.
        allow(player, 5000);
        shadowOf(player).callOnActivityResult(5000, Activity.RESULT_OK, null);
        // A granted restore finishes the player, and the video leaves the bin for the gallery.
        assertTrue(player.isFinishing());
        waitFor(() -> home.videoGallery.getVideoCount() == 2 && bin.getCount() == 0);

        // Deleted for good from the bin's player: the file leaves the disk.
        MediaDeleter trash = c.mediaJobBuilder().add(named((List<?>) home.videoGallery.getVideoList().getValue(), "two.mp4")).build();
        trash.trash(home);
        allow(home, 999);
        bin.refresh();
        waitFor(() -> bin.getCount() == 1);
        c.activityUtils().openRecycleBin(home, bin.getVideo(0));
        player = Robolectric.buildActivity(RecycleBinVideoPlayerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        player.binding.deleteButton.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        allow(player, 2999);
        // Once the 2999 prompt is allowed, the file is gone before any bin refresh.
        assertFalse(two.exists());
        bin.refresh();
        waitFor(() -> bin.getCount() == 0);
    }
}
