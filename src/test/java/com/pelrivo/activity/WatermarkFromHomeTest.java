package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import collage.model.CollageViewModel;
import com.core.media.image.info.IImageInfo;
import com.telvivo.view.CollageView;
import app.billing2.GoogleBillingProvider;
import app.resources5.ViewIds;
import com.alvovan.AlvovanApplication;
import com.alvovan.videokit.home.HomeActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.core.media.common.info.IMediaInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import testutil.Screens;

/** A picture opened from the home, given a text in the image editor and saved: a free user's carries the watermark bar in its bottom-right corner, a member's does not; a free user's collage carries it too, also when saved with a cell selected. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkFromHomeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearStore() {
        // The test purchases are static, so a member's subscription would otherwise carry into the
        // next test.
        BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, null);
    }

    @Test
    public void aFreeUsersSavedPictureCarriesTheWatermark() throws Exception {
        int corner = corner(saved(false));
        // the 480p bar (96 x 24, amber) stands 4 px in from the right and bottom edges of the 640 x 480 picture
        assertEquals(Integer.toHexString(corner), 0xFF, Color.red(corner), 40);
        assertEquals(Integer.toHexString(corner), 0xC1, Color.green(corner), 40);
    }

    @Test
    public void aMembersSavedPictureHasNoWatermark() throws Exception {
        Bitmap picture = saved(true);
        // the corner shows the picture, as its top-left does
        int corner = corner(picture), picked = picture.getPixel(10, 10);
        // Each channel may differ by up to 20 from the colour at (10, 10).
        assertEquals(Integer.toHexString(corner), Color.red(picked), Color.red(corner), 20);
        assertEquals(Integer.toHexString(corner), Color.green(picked), Color.green(corner), 20);
        assertEquals(Integer.toHexString(corner), Color.blue(picked), Color.blue(corner), 20);
    }

    /** A red 640 x 480 picture through the home, the viewer and the editor's text panel, saved. */
    private Bitmap saved(boolean member) throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application application = RuntimeEnvironment.getApplication();
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 the minor, so 0x20000 reports
        // OpenGL ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        ffmpeg(media, "red.jpg", "-i", "color=red:size=640x480", "-frames:v", "1");
        if (member) {
            // An acknowledged yearly subscription with purchaseState 0, which means purchased.
            BillingClient.setTestPurchases(BillingClient.SkuType.SUBS, Collections.singletonList(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\""
                    + GoogleBillingProvider.SKU_YEARLY + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig")));
            ((AlvovanApplication) application).billingProvider.refreshPurchases();
            // Runs the posted refresh result before the home reads the premium state.
            shadowOf(Looper.getMainLooper()).idle();
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Checks the precondition that the home sees the membership the test set up.
        assertEquals(member, home.premiumManager.isPro());
        // The returned intent carries the saved picture's URI as a string under "ImageURI".
        Uri saved = Uri.parse(ImageEditorFromHomeTest.savedWithText(home, "HI").getStringExtra("ImageURI"));
        return BitmapFactory.decodeStream(application.getContentResolver().openInputStream(saved));
    }

    /** The colour just inside where the 480p bar (96 x 24) goes, 4 px in from the bottom-right corner. */
    private static int corner(Bitmap picture) {
        // For 640 x 480 this is (552, 456): 12 px right of the bar's left edge and 4 px below its
        // top.
        return picture.getPixel(picture.getWidth() - 4 - 96 + 12, picture.getHeight() - 4 - 24 + 4);
    }

    @Test
    public void aFreeUsersCollageCarriesTheWatermark() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application application = RuntimeEnvironment.getApplication();
        for (String c : new String[]{"red", "blue"}) {
            ffmpeg(media, c + ".png", "-i", "color=" + c + ":size=120x120", "-frames:v", "1");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both pictures must be in the gallery before they are copied out and the collage is
        // opened.
        waitFor(() -> ((List<?>) home.imageGallery.getItemsLive().getValue()).size() == 2);
        List<IImageInfo> images = new ArrayList<>((List<IImageInfo>) home.imageGallery.getItemsLive().getValue());
        Screens.click(com.alvovan.videokit.home.HomeMediaTest.screen(home), "Collage");
        CollageLayoutSelectionActivity selection = Robolectric.buildActivity(CollageLayoutSelectionActivity.class,
                Screens.awaitStarted(home, CollageLayoutSelectionActivity.class)).create().start().resume().get();
        // The first call selects one image and the second selects both, each call passing the
        // selection so far.
        for (int i = 1; i <= 2; i++) selection.onImageSelected(images.get(i - 1), images.subList(0, i));
        CollageViewModel model = new ViewModelProvider(selection).get(CollageViewModel.class);
        // The layout must exist before the button moves on to the collage manager.
        waitFor(() -> model.getLayout().getValue() != null);
        selection.findViewById(ViewIds.clg_button).performClick();
        CollageManagerActivity manager = Robolectric.buildActivity(CollageManagerActivity.class,
                Screens.awaitStarted(selection, CollageManagerActivity.class)).setup().get();
        View decor = manager.getWindow().getDecorView();
        // Lays the decor out at exactly 480 x 800 px so that the editor's views get a real size
        // before the collage view is awaited.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        waitFor(() -> manager.collageEditor.getCollageViewLiveData().getValue() instanceof CollageView);

        // saved as it is, then again with a cell selected (a tap on it)
        for (boolean cellSelected : new boolean[]{false, true}) {
            if (cellSelected) {
                CollageView view = (CollageView) manager.collageEditor.getCollageViewLiveData().getValue();
                // The tap goes to the centre of the first cell.
                RectF cell = view.pieces.get(0).area;
                long t = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
                // A DOWN and an UP at the same point, 50 ms apart, make a tap.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, cell.centerX(), cell.centerY(), 0));
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(manager.collageEditor.isSelected());
            }
            manager.binding.saveButton.performClick();
            // Each save starts a new result screen, and its intent carries the saved picture's
            // URI.
            Uri saved = Uri.parse(Screens.awaitStarted(manager, ImageResultActivity.class).getStringExtra("ImageURI"));
            int corner = corner(BitmapFactory.decodeStream(application.getContentResolver().openInputStream(saved)));
            // A free user's collage must show the same amber bar as a free user's single picture.
            assertEquals(Integer.toHexString(corner), 0xFF, Color.red(corner), 40);
            assertEquals(Integer.toHexString(corner), 0xC1, Color.green(corner), 40);
        }
    }
}
