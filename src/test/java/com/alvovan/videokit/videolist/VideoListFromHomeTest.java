/*
 * Drives the video list screen the way a user reaches it, starting from HomeActivity, against real
 * media files written into a temporary Movies folder that LocalMediaStore serves under the
 * MediaStore authority. setUp registers the provider, grants the media permissions and binds an
 * in-process FFMPEGService before any activity is built. Each test then writes files with ffmpeg,
 * opens the list through the home's intent and polls the RecyclerView with waitFor until the
 * asynchronous load settles. list re-measures and lays out the RecyclerView on every call, because
 * view holders exist only for laid-out positions. Screens started from the list are checked
 * through their intents, not by running them.
 */
package com.alvovan.videokit.videolist;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import com.alvovan.videokit.home.HomeMediaTest;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources5.ViewIds;
import app.util.ProcessUtils;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.trim.VideoTrimActivity;
import com.alvovan.videokit.videoplay.ExoPlayerActivity;
import com.welnorel.FFMPEGService;
import java.io.File;
import localserver.LocalMediaStore;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home's video button opens the video list: its folder, the folder's videos (a tap plays one), the grid; a selected video's trim action opens the trim tool; no video, the empty screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoListFromHomeTest {
    /**
     * Gives each test a fresh folder, so files made by one test never show in another's list.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The folder every ffmpeg call writes into; renames are checked against its files on disk.
     */
    File media;
    Application app;

    @Before
    public void setUp() throws Exception {
        // The folder name matters: the first test expects the folder row to read "Movies".
        media = tmp.newFolder("Movies");
        // Set before the provider is registered on the next line, so the property already points
        // at this test's folder when LocalMediaStore is created.
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        app = RuntimeEnvironment.getApplication();
        // Both read permissions are granted up front, so no permission prompt stands between the
        // home and its media.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        // Done before any HomeActivity is built in these tests.
        HomeActivity.setIntroShown(app);
        // the FFmpeg service that a selected video's info is read through, in the test's process
        FFMPEGService service = Robolectric.setupService(FFMPEGService.class);
        ProcessUtils.setCurrentProcessName(null);
        // Any bindService to FFMPEGService's component now receives the binder of the service
        // created just above, so the app talks to it inside the test's process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FFMPEGService.class), service.onBind(null));
    }

    /**
     * Builds the home, presses its video button and checks that the started intent targets
     * VideoListActivity.
     */
    private VideoListActivity openFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent intent = HomeMediaTest.pressGallery(home, 1);
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        // The list is built from the very intent the home started, so it gets whatever extras the
        // home put in it.
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    /**
     * Robolectric does not lay views out on its own, and findViewHolderForAdapterPosition returns
     * null for a position that has no bound holder. Measuring with 0 (unspecified) and laying out
     * at 480×800 binds the visible rows. It is called again after every data change rather than
     * cached.
     */
    private static RecyclerView list(VideoListActivity a) {
        RecyclerView view = a.findViewById(ViewIds.video_list_view);
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
        return view;
    }

    private static String name(VideoListActivity a, int position) {
        // Throws if the row has no holder, so callers first wait for that position to be non-null.
        return ((TextView) list(a).findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.FilePath)).getText().toString();
    }

    @Test
    public void listsByFolderAndInAGridAndTrimsOrDetailsASelectedVideo() throws Exception {
        // Two videos of different lengths (1 s and 2 s) in the same folder.
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        ffmpeg(media, "two.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "2");
        VideoListActivity a = openFromHome();
        // The list opens on folders: one folder row for the single Movies folder.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        // the folder, with its two videos
        RecyclerView.ViewHolder folder = list(a).findViewHolderForAdapterPosition(0);
        assertEquals("Movies", ((TextView) folder.itemView.findViewById(ViewIds.text_folder_name)).getText().toString());
        assertEquals("2", ((TextView) folder.itemView.findViewById(ViewIds.text_photo_count)).getText().toString());
        folder.itemView.findViewById(ViewIds.image_folder_thumbnail).performClick();
        waitFor(() -> list(a).getAdapter().getItemCount() == 2 && list(a).findViewHolderForAdapterPosition(1) != null);
        // Checks both names regardless of order: they are sorted with compareTo before joining. If
        // position 0 shows "two.mp4", compareTo is positive and the result is "one.mp4" +
        // "two.mp4", as expected.
        assertEquals("one.mp4two.mp4", name(a, 0).compareTo(name(a, 1)) < 0 ? name(a, 0) + name(a, 1) : name(a, 1) + name(a, 0));
        // a tap plays the video in the app's player
        list(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        // The play intent is resolved through the package manager, so the check holds whether it
        // names ExoPlayerActivity directly or only resolves to it.
        assertEquals(ExoPlayerActivity.class.getName(), app.getPackageManager().resolveActivity(play, 0).activityInfo.name);
        // back returns to the folders
        a.getOnBackPressedDispatcher().onBackPressed();
        // Back leaves the folder's videos and shows the single folder row again, without finishing
        // the activity.
        waitFor(() -> list(a).getAdapter().getItemCount() == 1);

        // the grid tab lists both
        a.binding.bottomNavigationView.setSelectedItemId(ViewIds.option_grid_view);
        // Unlike the list tab, the grid shows the videos themselves, without the folder level.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2
                && list(a).findViewHolderForAdapterPosition(0) != null);
        // a long press selects; the contextual bar's trim opens the trim tool with that video
        list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The contextual action bar is started through the main looper, so it is idled before
        // actionMode is used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, a.viewModel.selection.count());
        // two quick taps: the second comes before the list is laid out again, and is let go
        RecyclerView.ViewHolder second = list(a).findViewHolderForAdapterPosition(1);
        // Both clicks go to the same holder with no layout in between; the count of 2 shows that
        // the second is ignored rather than toggling the selection back off.
        second.itemView.performClick();
        second.itemView.performClick();
        assertEquals(2, a.viewModel.selection.count());
        // This click goes through a holder fetched after a fresh layout, unlike the doubled tap
        // above.
        list(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(a.actionMode.getMenu().performIdentifierAction(ViewIds.option_trim_video, 0));
        Intent trim = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        // Starting the trim tool ends selection mode and clears the selection.
        assertEquals(0, a.viewModel.selection.count());
        // the contextual bar's details shows the video's details
        list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The action opens a dialog fragment, which is committed only once the looper is idled on
        // the next line.
        assertTrue(a.actionMode.getMenu().performIdentifierAction(ViewIds.option_details, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(((androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("VideoDetailsDialog")).getDialog().isShowing());

        // the list tab: the contextual bar's rename renames the file, and the list shows the new name
        a.binding.bottomNavigationView.setSelectedItemId(ViewIds.option_list_view);
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 2
                && list(a).findViewHolderForAdapterPosition(1) != null);
        // Kept so the file can be checked as gone from disk once the rename has run.
        String old = name(a, 0);
        list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.actionMode.getMenu().performIdentifierAction(ViewIds.option_rename, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.rename.ui.VideoRenameDialogFragment rename = (app.rename.ui.VideoRenameDialogFragment) a.getSupportFragmentManager().findFragmentByTag("VideoRenameDialogFragment");
        // The rename field is prefilled with the file name without its .mp4 extension; the
        // extension is added back, as the later check for "renamed.mp4" shows.
        assertEquals(old.replace(".mp4", ""), rename.binding.nameInput.getText().toString());
        rename.binding.nameInput.setText("renamed");
        ((androidx.appcompat.app.AlertDialog) rename.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The rename finishes asynchronously; its row may move, so both names are searched for the
        // new one.
        waitFor(() -> list(a).getAdapter().getItemCount() == 2 && list(a).findViewHolderForAdapterPosition(1) != null
                && (name(a, 0) + name(a, 1)).contains("renamed.mp4"));
        assertTrue(new File(media, "renamed.mp4").exists() && !new File(media, old).exists());
    }

    /**
     * The only video is one.mp4, so the rename can only apply to it.
     */
    @Test
    public void renameDialogKeepsItsVideoWhenTheScreenIsRecreated() throws Exception {
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        Intent intent = HomeMediaTest.pressGallery(Robolectric.buildActivity(HomeActivity.class).setup().get(), 1);
        ActivityController<VideoListActivity> screen = Robolectric.buildActivity(VideoListActivity.class, intent).setup();
        VideoListActivity a = screen.get();
        // The list tab shows the file rows that carry the FilePath view, which the wait below
        // checks for.
        a.binding.bottomNavigationView.setSelectedItemId(ViewIds.option_list_view);
        waitFor(() -> list(a).getAdapter() != null && list(a).findViewHolderForAdapterPosition(0) != null
                && list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.FilePath) != null);
        list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.actionMode.getMenu().performIdentifierAction(ViewIds.option_rename, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the screen is rotated: the restored dialog still renames the video
        VideoListActivity b = screen.recreate().get();
        // The recreated activity restores its fragments; idling lets the rename dialog come back
        // before it is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.rename.ui.VideoRenameDialogFragment rename = (app.rename.ui.VideoRenameDialogFragment) b.getSupportFragmentManager().findFragmentByTag("VideoRenameDialogFragment");
        rename.binding.nameInput.setText("renamed");
        ((androidx.appcompat.app.AlertDialog) rename.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The rename runs in the background, so the file on disk is polled rather than checked at
        // once.
        waitFor(() -> new File(media, "renamed.mp4").exists());
        assertTrue(!new File(media, "one.mp4").exists());
    }

    @Test
    public void noVideoShowsTheEmptyScreen() throws Exception {
        // a photo, so that the home shows its Recent media row and the row its video button
        ffmpeg(media, "red.jpg", "-i", "color=red:size=64x64", "-frames:v", "1");
        // Without a video, the list activity finishes itself and starts the empty screen instead.
        VideoListActivity a = openFromHome();
        waitFor(a::isFinishing);
        Intent empty = shadowOf(a).getNextStartedActivity();
        assertEquals(EmptyVideoListActivity.class.getName(), empty.getComponent().getClassName());
        EmptyVideoListActivity e = Robolectric.buildActivity(EmptyVideoListActivity.class, empty).setup().get();
        e.findViewById(ViewIds.btn_empty_video_list_shoot_video).performClick();
        // The empty screen's shoot button asks the system camera for a video and waits for a
        // result.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(e).getNextStartedActivityForResult().intent.getAction());
    }
}
