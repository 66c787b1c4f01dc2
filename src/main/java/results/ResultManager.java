package results;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.core.media.image.info.IImageInfo;

import gallery.ImageGallery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tells result screens which images left the device's image gallery: each time the gallery posts
 * a new list, the images of the previous list whose URI is no longer in it are published.
 */
public class ResultManager {

    public final ImageGallery imageGallery;
    public final MediatorLiveData<List<IImageInfo>> deletedImages = new MediatorLiveData<>();
    public List<IImageInfo> lastImages;

    public ResultManager(ImageGallery imageGallery) {
        this.imageGallery = imageGallery;
        // A MediatorLiveData source is observed only while deletedImages has an active observer.
        // Changes made while nobody observes are seen only as the next list.
        deletedImages.addSource(imageGallery.getItemsLive(), new Observer<Object>() {
            @Override
            public void onChanged(Object items) {
                onGalleryChanged((List<IImageInfo>) items);
            }
        });
    }

    public LiveData<List<IImageInfo>> getDeletedImages() {
        return deletedImages;
    }

    public final void onGalleryChanged(List<IImageInfo> images) {
        // A null list is ignored, and the previous list stays the baseline.
        if (images == null) {
            return;
        }
        List<IImageInfo> previous = lastImages;
        // A copy, so later changes to the gallery's list do not alter the baseline.
        lastImages = new ArrayList<>(images);
        // The first list only sets the baseline; nothing counts as removed yet.
        if (previous == null) {
            return;
        }
        Set<Uri> present = new HashSet<>();
        for (IImageInfo image : images) {
            if (image != null && image.hasUri()) {
                present.add(image.getUri());
            }
        }
        List<IImageInfo> removed = new ArrayList<>();
        for (IImageInfo image : previous) {
            // Compared by URI. For example, previous a, b, c and new a, c publish [b]. Images
            // without a URI are never reported.
            if (image != null && image.hasUri() && !present.contains(image.getUri())) {
                removed.add(image);
            }
        }
        if (!removed.isEmpty()) {
            deletedImages.setValue(removed);
        }
    }
}
