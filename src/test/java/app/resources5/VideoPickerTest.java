package app.resources5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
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
import java.util.ArrayList;
import java.util.List;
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

    static final List<File> VIDEOS = new ArrayList<>();

    /** MediaStore's "media" provider, answering video queries with the videos made here. */
    public static class FakeMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; uri.getPath().contains("video") && i < VIDEOS.size(); i++) {
                File f = VIDEOS.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1L; break;
                        case "_data": row[c] = f.getPath(); break;
                        case "_display_name": case "title": row[c] = f.getName(); break;
                        case "_size": row[c] = f.length(); break;
                        case "duration": row[c] = 1000L; break;
                        case "mime_type": row[c] = "video/mp4"; break;
                        case "bucket_display_name": row[c] = "Movies"; break;
                        case "width": case "height": row[c] = 64; break;
                        default: row[c] = projection[c].startsWith("date") ? 1700000000L : null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private File video(String name) throws Exception {
        File out = new File(tmp.getRoot(), name);
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=10", "-pix_fmt", "yuv420p", out.getPath())
                .redirectErrorStream(true).redirectOutput(new File(tmp.getRoot(), name + ".log")).start();
        assertEquals(0, p.waitFor());
        return out;
    }

    private Intent started(Activity from, Class<?> target) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(target.getName())) return next;
        }
        throw new AssertionError("not started: " + target);
    }

    @Test
    public void listsTheVideosAndSendsTwoToMerge() throws Exception {
        VIDEOS.add(video("a.mp4"));
        VIDEOS.add(video("b.mp4"));
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        DaggerAppComponent component = (DaggerAppComponent) ((GeneratedComponentManager<?>)
                RuntimeEnvironment.getApplication()).generatedComponent();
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
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = ((VideoPickerIntentBuilder.DefaultBuilder) VideoPickerIntentBuilder.create(home)
                .setFolderMode(false)).createIntent();
        VideoPickerActivity picker = Robolectric.buildActivity(VideoPickerActivity.class, intent).setup().get();
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
