package picker;

import androidx.lifecycle.Observer;
import app.media.MediaGroup;
import app.metadata.AVInfoProvider;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.Observer;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reads the device's images from the image gallery on a worker thread and, in folder mode, groups
 * them by folder name (in gallery order).
 */
public class PickerImageLoader {

    public interface Listener {
        void onLoaded(List<IImageInfo> images, List<MediaGroup> folders);

        void onFailed(Throwable error);
    }

    public final ImageGallery gallery;
    public final AVInfoProvider infoProvider;
    /**
     * A single thread runs the loads one at a time, in the order they are submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future<?> pending;
    public Observer<Object> firstLoad;

    public PickerImageLoader(ImageGallery gallery, AVInfoProvider infoProvider) {
        this.gallery = gallery;
        this.infoProvider = infoProvider;
    }

    public void load(final boolean folderMode, final Listener listener) {
        // Drops any earlier observer and task, so only the latest call can report a result.
        abort();
        if (gallery.getCount() == 0) {
            // The gallery's first load may still be running: read again once it brings images.
            firstLoad = items -> {
                if (gallery.getCount() > 0) {
                    load(folderMode, listener);
                }
            };
            // observeForever keeps the observer until abort() removes it. LiveData requires this
            // call on the main thread.
            gallery.getItemsLive().observeForever(firstLoad);
        }
        // Runs even when the gallery is empty; that run reports an empty list.
        pending = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    List<IImageInfo> images = readImages();
                    // Both callbacks run on the worker thread, so callers must move to the main
                    // thread themselves.
                    listener.onLoaded(images, folderMode ? groupByFolder(images) : null);
                } catch (Throwable error) {
                    listener.onFailed(error);
                }
            }
        });
    }

    public List<IImageInfo> readImages() {
        List<IImageInfo> images = new ArrayList<>();
        // The count is read once. Null items are skipped, so fewer images than count can come
        // back.
        int count = gallery.getCount();
        for (int i = 0; i < count; i++) {
            IImageInfo info = gallery.getItem(i);
            if (info != null) {
                images.add(info);
            }
        }
        return images;
    }

    /** One group per folder name; images without a folder name go to a group named "". */
    public static List<MediaGroup> groupByFolder(List<IImageInfo> images) {
        // LinkedHashMap keeps the groups in the order of first appearance. For example, images in
        // folders A, B, A give group A with two images, then B with one.
        Map<String, MediaGroup> groups = new LinkedHashMap<>();
        for (IImageInfo image : images) {
            String name = image.getFolderName() != null ? image.getFolderName() : "";
            MediaGroup group = groups.get(name);
            if (group == null) {
                group = new MediaGroup(name);
                groups.put(name, group);
            }
            group.addItem(image);
        }
        return new ArrayList<>(groups.values());
    }

    public void abort() {
        if (firstLoad != null) {
            gallery.getItemsLive().removeObserver(firstLoad);
            firstLoad = null;
        }
        if (pending != null) {
            // With true, the worker thread is interrupted if it is already running.
            pending.cancel(true);
            pending = null;
        }
    }
}
