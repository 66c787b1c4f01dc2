package com.pelrivo.activity;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static com.alvovan.videokit.home.HomeMediaTest.pressRecent;
import static com.alvovan.videokit.home.HomeMediaTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import app.resources5.ViewIds;
import com.alvovan.AlvovanApplication;
import com.alvovan.videokit.home.HomeActivity;
import com.core.media.common.info.IMediaInfo;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testutil.Screens;

/**
 * Seeds a due rating prompt, marks the process as in the foreground and reports GLES 2.0, then
 * saves an edited picture from the home and checks that both rating buttons fit inside the 760 dp
 * window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** A picture saved in the image editor from the home, when the rating prompt is due: the result screen's bottom container shows the rating sheet with its buttons on a 360 x 760 dp screen. */
public class RatingSheetOnResultTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theRatingSheetsButtonsAreOnTheScreen() throws Exception {
        File media = Screens.homeWithMedia(tmp, "Pictures");
        Application application = RuntimeEnvironment.getApplication();
        ((androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.Companion.get().getLifecycle()).setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        // commit() writes synchronously, so the ready state and the count of 4 processed files are
        // stored before any activity starts.
        application.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
                .putInt(app.feedback.RatingData.ratingStateKey, app.feedback.RatingState.STATE_READY_FOR_RATING.getValue())
                .putLong(app.feedback.RatingData.fileProcessCountKey, 4).commit();
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 the minor, so 0x20000 reports
        // OpenGL ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        ffmpeg(media, "red.jpg", "-i", "color=red:size=640x480", "-frames:v", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent result = ImageEditorFromHomeTest.savedWithText(home, "HI");
        app.feedback.RatingStateManager rm = ((AlvovanApplication) application).ratingStateManager;
        // The result screen is built only after the manager has decided on the rating dialog.
        waitFor(() -> rm.getAction() == app.feedback.RatingAction.SHOW_RATING_DLG);
        ImageResultActivity shown = Robolectric.buildActivity(ImageResultActivity.class, result).setup().get();
        // About one second of real time, 50 rounds of 20 ms, with the main looper drained each
        // round so that posted work lands.
        for (int i = 0; i < 50; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        Screens.shot(shown, "rating-result");
        View root = shown.getWindow().getDecorView();
        // The first fragment on the result screen is taken to be the rating sheet.
        View sheet = ((androidx.fragment.app.Fragment) shown.getSupportFragmentManager().getFragments().get(0)).requireView();
        int[] at = new int[2];
        sheet.getLocationOnScreen(at);
        for (String button : new String[]{"Not really", "Yes"}) {
            // The sheet's top on screen plus the button's bottom within the sheet's composition
            // gives the button's bottom on screen, which must not pass the window height.
            assertTrue(button, at[1] + Screens.clickableWith(Screens.findRoot(sheet).getSemanticsOwner().getUnmergedRootSemanticsNode(), button)
                    .getBoundsInRoot().getBottom() <= root.getHeight());
        }
    }
}
