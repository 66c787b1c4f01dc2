package app.resources5;

import static com.alvovan.videokit.home.HomeMediaTest.ffmpeg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.recycle.RecycleBinActivity;
import com.core.media.video.info.IVideoInfo;
import dagger.hilt.internal.GeneratedComponentManager;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import localserver.LocalMediaStore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home's drawer opens the recycle bin, whose screen lists the trashed videos; one long-pressed and restored is back among the videos, the other deleted for good leaves the disk and the list. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinScreenTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the main looper (and so Compose's frames) until done. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // This allows up to 300 rounds of 50 ms looper time, about 15 s in total. The real sleep
        // lets background threads move on between rounds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The final check makes a timeout fail the test instead of letting it go on quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The first node of the screen's merged semantics tree that has the action and, if text is given, shows it. */
    private static AccessibilityAction<?> action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<? extends AccessibilityAction<?>> key, String text) {
        AccessibilityAction<?> a = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        List<?> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Text matches on the text list's string form, so any label that contains the text counts.
        // The search is depth-first and returns the first match.
        if (a != null && (text == null || (texts != null && texts.toString().contains(text)))) return a;
        for (SemanticsNode child : node.getChildren()) if ((a = action(child, key, text)) != null) return a;
        return null;
    }

    private static SemanticsNode root(Activity screen) {
        return testutil.Screens.findRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    @Test
    public void binListsTheTrashedVideoAndRestoresIt() throws Exception {
        File media = tmp.newFolder("Movies");
        // The property is set before the provider is registered so the media store serves this
        // temporary folder.
        System.setProperty("media.store.dir", media.getPath());
        Robolectric.setupContentProvider(LocalMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO");
        HomeActivity.setIntroShown(RuntimeEnvironment.getApplication());
        // the media readers' FFmpeg service, bound in-process
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(
                RuntimeEnvironment.getApplication(), com.welnorel.FFMPEGService.class), Robolectric.setupService(com.welnorel.FFMPEGService.class).onBind(null));
        // Two one-second 160x120 clips, so the gallery count settles at 2.
        ffmpeg(media, "one.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        ffmpeg(media, "two.mp4", "-i", "testsrc=size=160x120:rate=10", "-t", "1");
        DaggerAppComponent c = (DaggerAppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> home.videoGallery.getVideoCount() == 2);
        // one video to the trash, as the home's delete does (the system prompt allowed)
        deletion.MediaDeleter deleter = c.mediaJobBuilder().addAll((List) home.videoGallery.getVideoList().getValue()).build();
        deleter.trash(home);
        // Sending the recorded request stands for the user allowing the system prompt; idling lets
        // its effects run.
        shadowOf(home).getLastIntentSenderRequest().send();
        shadowOf(Looper.getMainLooper()).idle();
        deleter.onActivityResult(999, Activity.RESULT_OK, null);
        until(() -> home.videoGallery.getVideoCount() == 0);

        testutil.Screens.click(com.alvovan.videokit.home.HomeMediaTest.screen(home), "Recycle bin");
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(RecycleBinActivity.class.getName(), open.getComponent().getClassName());
        RecycleBinActivity bin = Robolectric.buildActivity(RecycleBinActivity.class, open).setup().get();
        // Both conditions are needed, because Compose draws the cards only after the list is
        // published.
        until(() -> bin.viewModel.getVideos().getValue() != null && bin.viewModel.getVideos().getValue().size() == 2
                && action(root(bin), SemanticsActions.INSTANCE.getOnLongClick(), null) != null);

        // a long press selects the video's card; the restore button then asks the system
        ((kotlin.jvm.functions.Function0<?>) action(root(bin), SemanticsActions.INSTANCE.getOnLongClick(), null).getAction()).invoke();
        until(() -> action(root(bin), SemanticsActions.INSTANCE.getOnClick(), "Restore") != null);
        ((kotlin.jvm.functions.Function0<?>) action(root(bin), SemanticsActions.INSTANCE.getOnClick(), "Restore").getAction()).invoke();
        ShadowActivity.IntentSenderRequest prompt = shadowOf(bin).getLastIntentSenderRequest();
        prompt.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The request code is taken from the prompt so the result reaches the handler that asked.
        shadowOf(bin).callOnActivityResult(prompt.requestCode, Activity.RESULT_OK, null);
        until(() -> home.videoGallery.getVideoCount() == 1 && bin.viewModel.getVideos().getValue().size() == 1);

        // the other one, selected and deleted for good, leaves the disk
        File left = new File(media, bin.viewModel.getVideos().getValue().get(0).getName());
        ((kotlin.jvm.functions.Function0<?>) action(root(bin), SemanticsActions.INSTANCE.getOnLongClick(), null).getAction()).invoke();
        until(() -> action(root(bin), SemanticsActions.INSTANCE.getOnClick(), "Delete") != null);
        ((kotlin.jvm.functions.Function0<?>) action(root(bin), SemanticsActions.INSTANCE.getOnClick(), "Delete").getAction()).invoke();
        ShadowActivity.IntentSenderRequest forGood = shadowOf(bin).getLastIntentSenderRequest();
        forGood.send();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(bin).callOnActivityResult(forGood.requestCode, Activity.RESULT_OK, null);
        assertTrue(!left.exists());
        // the bin's list empties and stays so: its refreshes (the system's change, the result) publish in order
        until(() -> bin.viewModel.getVideos().getValue().isEmpty());
        // The list is sampled 60 times over several seconds; a late refresh that republished the
        // old list would fail here.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(100);
            assertTrue(bin.viewModel.getVideos().getValue().isEmpty());
        }
    }
}
