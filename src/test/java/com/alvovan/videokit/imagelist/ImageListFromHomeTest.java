package com.alvovan.videokit.imagelist;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources5.ViewIds;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imageview.ViewImageActivity;
import com.pelrivo.activity.ImageEditorActivity;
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

/** The home's photo button opens the image list: its folder, the folder's images (a tap opens the viewer), the grid (a chosen image's edit opens the editor); no image, the empty screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ImageListFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    File media;

    @Before
    public void setUp() throws Exception {
        // The name "Pictures" is what the folder row and the subtitle must show.
        media = tmp.newFolder("Pictures");
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        // Audio is not granted, unlike the home test.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        HomeActivity.setIntroShown(app);
    }

    private ImageListActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        testutil.Screens.click(com.alvovan.videokit.home.HomeMediaTest.screen(home), "Photo");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the home started, so the list gets whatever the home put in it.
        return Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
    }

    private static RecyclerView list(ImageListActivity a) {
        RecyclerView view = a.findViewById(ViewIds.image_list_view);
        view.measure(0, 0);
        // A fixed 480 by 800 layout makes the list bind holders. findViewHolderForAdapterPosition
        // is null for positions that have not been laid out.
        view.layout(0, 0, 480, 800);
        return view;
    }

    @Test
    public void listsByFolderOpensTheViewerAndEditsFromTheGrid() throws Exception {
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");
        ffmpeg(media, "blue.jpg", "-i", "color=blue:size=120x80", "-frames:v", "1");
        ImageListActivity a = openFromHome();
        // The first screen lists folders: one folder holds both images.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder folder = list(a).findViewHolderForAdapterPosition(0);
        assertEquals("Pictures", ((TextView) folder.itemView.findViewById(ViewIds.text_folder_name)).getText().toString());
        assertEquals("2", ((TextView) folder.itemView.findViewById(ViewIds.text_photo_count)).getText().toString());
        folder.itemView.findViewById(ViewIds.image_folder_thumbnail).performClick();
        // Waiting for position 1 as well, since a count alone does not mean that holder is laid
        // out.
        waitFor(() -> list(a).getAdapter().getItemCount() == 2 && list(a).findViewHolderForAdapterPosition(1) != null);
        assertEquals("Pictures", a.getSupportActionBar().getSubtitle());
        // a tap opens that image in the viewer
        list(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), view.getComponent().getClassName());
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, view).setup().get();
        // The viewer must open the image that was tapped, matched by URI.
        assertEquals(a.viewModel.images.get(1).getUri(), viewer.presenter.getCurrentImageInfo().getUri());

        // the grid tab lists both; a long press chooses one, and edit opens it in the image editor
        a.binding.imageListBottomNavigationView.setSelectedItemId(ViewIds.option_grid_view);
        waitFor(() -> list(a).getAdapter() != null && list(a).findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list(a).getAdapter().getItemCount());
        // A long press chooses the item and starts the action mode whose menu is used next. Idling
        // lets it be created.
        list(a).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.actionMode.getMenu().performIdentifierAction(ViewIds.option_edit_image, 0));
        assertEquals(ImageEditorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Editing clears the choice.
        assertTrue(a.viewModel.selection.isEmpty());
    }

    @Test
    public void noImageShowsTheEmptyScreen() throws Exception {
        ImageListActivity a = openFromHome();
        // With no image, the list finishes itself and starts the empty screen.
        waitFor(a::isFinishing);
        Intent empty = shadowOf(a).getNextStartedActivity();
        assertEquals(EmptyImageListActivity.class.getName(), empty.getComponent().getClassName());
        EmptyImageListActivity e = Robolectric.buildActivity(EmptyImageListActivity.class, empty).setup().get();
        e.findViewById(ViewIds.btn_empty_image_list_shoot_image).performClick();
        // The shoot button asks for a result, so the capture intent is read from the for-result
        // record.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(e).getNextStartedActivityForResult().intent.getAction());
    }
}
