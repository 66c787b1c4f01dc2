package app.resources5;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testutil.Screens;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.appcompat.app.AlertDialog;

import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.imageview.ViewImageActivity;
import com.core.media.common.info.IMediaInfo;
import com.core.media.image.info.IImageInfo;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowDialog;

/** An image picked on the home opens in the viewer (the app's ACTION_VIEW handler), which shows it, on a phone's screen with its bar's buttons whole, shares it, sets it as wallpaper once confirmed and trashes it through the system prompt. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ViewImageFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** On the phone's screen each shown button of the viewer's bar is whole and apart from the Edit button. */
    public static void barIsWhole(Activity viewer, app.binding.ImageViewActivityBinding binding) {
        // The Edit button's bounds. Each visible bar button must not overlap them; hidden buttons
        // are skipped.
        android.graphics.Rect edit = Screens.whole(viewer, binding.bottomAppBarFab);
        for (View button : new View[] {binding.menuShare, binding.menuDelete, binding.menuSetWallpaper, binding.menuAddMusic}) {
            if (button.getVisibility() == View.VISIBLE) {
                android.graphics.Rect r = Screens.whole(viewer, button);
                assertTrue(button + " under Edit", !android.graphics.Rect.intersects(r, edit));
            }
        }
    }

    /**
     * The w360dp-h760dp qualifier gives a phone-sized screen, on which the bar has to fit.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
    public void homeImageOpensInTheViewerAndIsDeletedFromIt() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application app = RuntimeEnvironment.getApplication();
        // A single 200x100 red frame, so a width of 200 identifies this picture both in the viewer
        // and as the wallpaper.
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The recent item's intent is resolved through the package manager, which shows the viewer
        // is the app's handler for it.
        Intent view = pressRecent(home, 0);
        assertEquals(ViewImageActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, view).setup().get();
        IImageInfo shown = viewer.presenter.getCurrentImageInfo();
        assertEquals(200, shown.getResolution().width());
        assertEquals(View.VISIBLE, viewer.binding.singlePhotoViewer.getVisibility());

        Screens.shot(viewer, "viewer-360dp");
        barIsWhole(viewer, viewer.binding);
        Screens.tap(viewer, viewer.binding.bottomAppBarFab);
        // The Edit button starts the image editor, which is checked by class name only.
        assertEquals("com.pelrivo.activity.ImageEditorActivity", shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // share: the chooser of a send of the picture; set as wallpaper: nothing on No, the picture on Yes
        Screens.tap(viewer, viewer.binding.menuShare);
        // Share starts a chooser; the send itself is the chooser's EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(shown.getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // No leaves the wallpaper unset (null), and Yes then sets it to the 200-wide picture. The
        // order of these two calls matters.
        assertNull(wallpaper(viewer, viewer.binding.menuSetWallpaper, DialogInterface.BUTTON_NEGATIVE));
        assertEquals(200, wallpaper(viewer, viewer.binding.menuSetWallpaper, DialogInterface.BUTTON_POSITIVE).getWidth());

        Screens.tap(viewer, viewer.binding.menuDelete);
        ShadowActivity.IntentSenderRequest prompt = shadowOf(viewer).getLastIntentSenderRequest();
        // Deleting from the viewer uses request code 999, and a granted result finishes it and
        // empties the home's images.
        assertEquals(999, prompt.requestCode);
        prompt.send();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(viewer).callOnActivityResult(999, Activity.RESULT_OK, null);
        assertTrue(viewer.isFinishing());
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).isEmpty());
    }

    /** The bar's wallpaper button, then the confirmation's button: the home screen's wallpaper after it. */
    public static Bitmap wallpaper(Activity viewer, View button, int answer) throws Exception {
        Screens.tap(viewer, button);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idled before drawing so the dialog is laid out; createBitmap throws on a zero width or
        // height.
        shadowOf(Looper.getMainLooper()).idle();
        View root = confirm.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Written relative to the working directory, so target/ must exist; every call overwrites
        // the same file.
        try (FileOutputStream out = new FileOutputStream("target/wallpaper-confirmation.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        confirm.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // FLAG_SYSTEM is the home screen's wallpaper; this returns null while none has been set.
        return shadowOf(WallpaperManager.getInstance(button.getContext())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }
}
