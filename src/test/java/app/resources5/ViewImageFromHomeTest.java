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

/** An image picked on the home opens in the viewer (the app's ACTION_VIEW handler), which shows it, shares it, sets it as wallpaper once confirmed and trashes it through the system prompt. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ViewImageFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void homeImageOpensInTheViewerAndIsDeletedFromIt() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application app = RuntimeEnvironment.getApplication();
        ffmpeg(media, "red.jpg", "-i", "color=red:size=200x100", "-frames:v", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent view = pressRecent(home, 0);
        assertEquals(ViewImageActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, view).setup().get();
        IImageInfo shown = viewer.presenter.getCurrentImageInfo();
        assertEquals(200, shown.getResolution().width());
        assertEquals(View.VISIBLE, viewer.binding.singlePhotoViewer.getVisibility());

        // share: the chooser of a send of the picture; set as wallpaper: nothing on No, the picture on Yes
        viewer.binding.menuShare.performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(shown.getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(wallpaper(viewer.binding.menuSetWallpaper, DialogInterface.BUTTON_NEGATIVE));
        assertEquals(200, wallpaper(viewer.binding.menuSetWallpaper, DialogInterface.BUTTON_POSITIVE).getWidth());

        viewer.binding.menuDelete.performClick();
        ShadowActivity.IntentSenderRequest prompt = shadowOf(viewer).getLastIntentSenderRequest();
        assertEquals(999, prompt.requestCode);
        prompt.send();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(viewer).callOnActivityResult(999, Activity.RESULT_OK, null);
        assertTrue(viewer.isFinishing());
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).isEmpty());
    }

    /** The bar's wallpaper button, then the confirmation's button: the home screen's wallpaper after it. */
    public static Bitmap wallpaper(View button, int answer) throws Exception {
        button.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View root = confirm.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/wallpaper-confirmation.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        confirm.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(WallpaperManager.getInstance(button.getContext())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }
}
