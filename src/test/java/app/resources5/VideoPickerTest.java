package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.ui2.VideoPickerIntentBuilder;
import app.res4.ResourceIds;
import com.evverex.ui.VideoPickerActivity;
import com.alvovan.videokit.home.HomeActivity;
import com.alvovan.videokit.joiner.ZalneNiaActivity;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video picker lists the media folder's videos and sends a multi-selection on to merge. */
@RunWith(RobolectricTestRunner.class)
public class VideoPickerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Polls for up to 20 s, idling the main looper between checks every 20 ms. The final assert
     * fails if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Needs an ffmpeg binary on the PATH. testsrc makes a 3 s 64x64 clip at 10 fps, which is 30
     * frames. -nostdin keeps ffmpeg from waiting on input, -y overwrites, and the output goes to a
     * .log beside the clip.
     */
    private File video(String name) throws Exception {
        File out = new File(tmp.getRoot(), name);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=3:size=64x64:rate=10", "-pix_fmt", "yuv420p", out.getPath())
                .redirectErrorStream(true).redirectOutput(new File(tmp.getRoot(), name + ".log")).start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * Drains started intents until one targets the class, and drops the ones before it. Throws if
     * none does.
     */
    private Intent started(Activity from, Class<?> target) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(target.getName())) return next;
        }
        throw new AssertionError("not started: " + target);
    }

    @Test
    public void listsTheVideosAndSendsTwoToMerge() throws Exception {
        // Both videos go into the fake store before its provider is set up.
        FakeMediaStore.add("video", video("a.mp4"), "width", 64, "height", 64);
        FakeMediaStore.add("video", video("b.mp4"), "width", 64, "height", 64);
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        DaggerAppComponent component = (DaggerAppComponent) ((GeneratedComponentManager<?>)
                RuntimeEnvironment.getApplication()).generatedComponent();
        // The gallery is loaded with both videos before the home is built.
        component.videoGallery().refresh();
        await(() -> component.videoGallery().getVideoCount() == 2);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 354: the home's merge action, handed back by the picker's result processor
        VideoPickerIntentBuilder.create(home).setFolderMode(false).setShowCamera(false)
                .setUsePickerResultProcessor(true).setUserData(354).launch();
        VideoPickerActivity picker = Robolectric.buildActivity(VideoPickerActivity.class,
                started(home, VideoPickerActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(ResourceIds.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list must be measured and laid out before view holders exist. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ((ViewGroup) picker.findViewById(ResourceIds.toolbar)).getChildAt(3).performClick();
        Intent merge = started(picker, ZalneNiaActivity.class);
        assertTrue(picker.isFinishing());
        assertTrue(String.valueOf(merge.getExtras()), merge.getExtras() != null);
    }

    @Test
    public void backWithNothingPickedCancels() {
        // A plain, uncreated Activity is enough, since it only serves to build the intent.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = ((VideoPickerIntentBuilder.DefaultBuilder) VideoPickerIntentBuilder.create(home)
                .setFolderMode(false)).createIntent();
        VideoPickerActivity picker = Robolectric.buildActivity(VideoPickerActivity.class, intent).setup().get();
        // With nothing picked, back sets RESULT_CANCELED and finishes the picker.
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
