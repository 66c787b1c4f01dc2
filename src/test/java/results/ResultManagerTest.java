package results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.MediaGroup;
import app.media.writer.MediaObserver;
import app.media3.MediaIdentity;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import gallery.ImageGallery;
import picker.PickerImageLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The result screen's "image deleted elsewhere" rule and the picker's folder grouping. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResultManagerTest {

    /**
     * The tests need only an id and a folder; the URI is built from the id.
     */
    static IImageInfo image(int id, String folder) {
        return new ImageInfo.Builder().withId(id).withFolderName(folder)
                .withUri(Uri.parse("content://media/external/images/media/" + id)).build();
    }

    @Test
    public void imagesThatLeaveTheGalleryArePublished() {
        final MutableLiveData<List<IImageInfo>> items = new MutableLiveData<>();
        // The manager watches only getItemsLive; the stub's other members return nothing.
        ResultManager manager = new ResultManager(new ImageGallery() {
            public int getCount() { return 0; }
            public LiveData getItemsLive() { return items; }
            public IImageInfo getItem(int index) { return null; }
            public void register(MediaIdentity id) { }
            public void unregister() { }
            public void notifyChanged(MediaIdentity id) { }
            public LiveData getLiveData() { return null; }
            public void refresh() { }
        });
        final List<IImageInfo>[] deleted = new List[1];
        // observeForever needs no lifecycle owner, and the last published list lands in
        // deleted[0].
        manager.getDeletedImages().observeForever(list -> deleted[0] = list);
        IImageInfo a = image(1, "DCIM"), b = image(2, "DCIM"), c = image(3, "Pictures");
        items.setValue(Arrays.asList(a, b, c));
        // Setting the same list again publishes nothing, because only items that leave the list
        // count.
        items.setValue(Arrays.asList(a, b, c));
        assertNull(deleted[0]);
        // Dropping b publishes exactly [b].
        items.setValue(Arrays.asList(a, c));
        assertEquals(Arrays.asList(b), deleted[0]);

        // Groups follow the order in which folders first appear, and images keep their input order
        // within a folder: a, then b, in DCIM.
        List<MediaGroup> groups = PickerImageLoader.groupByFolder(Arrays.asList(a, c, b));
        assertEquals(2, groups.size());
        assertEquals("DCIM", groups.get(0).getName());
        assertEquals(Arrays.asList(a, b), groups.get(0).getImages());
    }
}
