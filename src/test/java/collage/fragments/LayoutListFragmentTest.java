package collage.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.telvivo.layout.LayoutInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import collage.model.CollageViewModel;

/**
 * The layout list of the collage selection screen: two picked pictures bring the layouts for two
 * cells, the first becomes current, and tapping another makes it the chosen layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutListFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void picturesBringTheirLayoutsAndATapChoosesOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutListFragment fragment = LayoutListFragment.newInstance();
        // commitNow runs the transaction at once, so the fragment's view and binding exist on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The activity-scoped model. The test sees the fragment's updates only through this same
        // activity-keyed instance.
        CollageViewModel model = new ViewModelProvider(activity).get(CollageViewModel.class);

        List<IImageInfo> images = new ArrayList<>();
        for (String color : new String[]{"red", "blue"}) {
            File out = new File(tmp.getRoot(), color + ".png");
            // Needs ffmpeg on the path. It writes one 40x40 frame of a solid colour as a PNG.
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "color=c=" + color + ":s=40x40",
                    "-frames:v", "1", out.getPath()).redirectErrorStream(true).start();
            // The output is drained before waitFor so a full pipe cannot block the process.
            p.getInputStream().readAllBytes();
            assertEquals(0, p.waitFor());
            // Ids 1 and 2, from the list size before each add.
            images.add(new ImageInfo.Builder().withUri(Uri.fromFile(out)).withId(images.size() + 1).build());
        }
        model.updateSelectedImages(images);

        RecyclerView list = fragment.binding.recyclerView;
        // The layout arrives later. The loop idles the looper every 20 ms for up to 20 s, and the
        // asserts below fail if it never comes.
        long end = SystemClock.uptimeMillis() + 20000;
        while (model.getLayout().getValue() == null && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // 2 slant and 6 straight layouts for two pictures; the first is current
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(new LayoutInfo(LayoutInfo.MODE_SLANT, 2, 0), model.getLayout().getValue());

        // Without a measure and layout no view holders are bound, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 300);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 is the second straight layout: slant 0 and 1 sit at 0 and 1, straight 0 at 2,
        // straight 1 at 3.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LayoutInfo(LayoutInfo.MODE_STRAIGHT, 2, 1), model.getLayout().getValue());
    }
}
