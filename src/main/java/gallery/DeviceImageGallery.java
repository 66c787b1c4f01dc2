/*
 * Keeps the device's image list in LiveData and rebuilds it on a background thread. Each refresh
 * method (register, notifyChanged, refresh, and unregister or a permission change through reload)
 * queues an ImageGalleryCallable. That task queries images in the sort order taken from the
 * preferences and maps each cursor row to an IImageInfo. It then posts the list to itemsLive and
 * the triggering event to stateLive. getCount and getItem read whatever list was posted last.
 */
package gallery;

import media.query.DocumentAccessor;
import media.query.FileAccessor;
import media.query.ImageCursor;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.CrashReporter;
import app.core.Logger;
import app.media3.MediaEvent;
import app.media3.MediaEventType;
import app.media3.MediaIdentity;

import app.settings2.ImageGalleryPreferencesContract;

import com.core.media.image.info.IImageInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import audio.AudioNavigator;
import app.permissions.model.GalleryEvent;

import app.metadata.AVInfoProvider;

public class DeviceImageGallery implements ImageGallery {

    /**
     * Receives the MediaEvent of the last finished rebuild, posted just after the new list.
     */
    public MutableLiveData stateLive = new MutableLiveData();
    /**
     * Starts as an empty list, so getCount returns 0 and getItem returns null before the first
     * query finishes.
     */
    public final MutableLiveData itemsLive = new MutableLiveData();
    public final Context context;
    public final DocumentAccessor rowMapper;
    public final FileAccessor query;
    public final AVInfoProvider options;
    public final AudioNavigator store;
    public final ImageGalleryPreferencesContract args;
    /**
     * Background thread for the cursor queries, which keeps them off the caller's thread.
     */
    private final ExecutorService updateExecutor = Executors.newSingleThreadExecutor();

    public DeviceImageGallery(Context context, DocumentAccessor rowMapper, FileAccessor query, AVInfoProvider options, AudioNavigator store, ImageGalleryPreferencesContract args) {
        this.context = context;
        this.rowMapper = rowMapper;
        this.query = query;
        this.options = options;
        this.store = store;
        this.args = args;
        // setValue must run on the main thread, so the gallery has to be constructed there.
        itemsLive.setValue(new ArrayList<>());
        // observeForever registers without a lifecycle owner, so every permission-state change
        // calls reload while the store keeps this observer.
        store.getMediaPermissionState().observeForever(e -> onStoreChanged((GalleryEvent) e));
    }

    /**
     * The event's contents are ignored; any change leads to the same permission-checked reload.
     */
    private void onStoreChanged(GalleryEvent event) {
        this.reload();
    }

    @Override
    public void register(MediaIdentity identity) {
        Logger.logDebug("DeviceImageGalleryImpl", "XXX refreshForDeletedItem: ");
        postUpdate(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    @Override
    public void unregister() {
        reload();
    }

    @Override
    public int getCount() {
        // Raw-typed LiveData, but it only ever holds the initial ArrayList or the IImageInfo lists
        // posted by the rebuild task.
        List<IImageInfo> items = (List<IImageInfo>) itemsLive.getValue();
        return items != null ? items.size() : 0;
    }

    @Override
    public void notifyChanged(MediaIdentity identity) {
        Logger.logDebug("DeviceImageGalleryImpl", "XXX refreshForCreatedItem: ");
        postUpdate(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    @Override
    public LiveData getItemsLive() {
        return itemsLive;
    }

    @Override
    public LiveData getLiveData() {
        return stateLive;
    }

    @Override
    public IImageInfo getItem(int index) {
        IImageInfo result = null;
        List<IImageInfo> items = (List<IImageInfo>) itemsLive.getValue();
        if (items != null) {
            // An index at or past the end gives null rather than throwing; for example, index 5 on
            // a 5-item list returns null.
            result = (index < items.size())?(items.get(index)):(result);
        }
        return result;
    }
    @Override
    public void refresh() {
        postUpdate(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
    }

    public final void reload() {
        // Without image permission nothing is queued and the current list stays as it was.
        if (store.isImagePermissionGranted()) {
            postUpdate(new MediaEvent(MediaEventType.GALLERY_UPDATED, null));
        }
    }
    public final void postUpdate(MediaEvent update) {
        // The task receives this gallery's own LiveData objects, so its results land in these
        // fields.
        ImageGalleryCallable task = new ImageGalleryCallable(args, query, rowMapper, itemsLive, stateLive, update);
        // All calls share one single-thread executor, so updates run in order
        // and the most recently posted one sets the list last.
        updateExecutor.submit(task);
    }


    /**
     * One rebuild job that carries everything it needs, so it runs on the executor without calling
     * back into the gallery.
     */
    public static class ImageGalleryCallable implements Runnable {
        public final ImageGalleryPreferencesContract args;
        public final FileAccessor query;
        public final DocumentAccessor rowMapper;
        public final MutableLiveData items;
        public final MutableLiveData state;
        public final MediaEvent update;


        public ImageGalleryCallable(ImageGalleryPreferencesContract args, FileAccessor query, DocumentAccessor rowMapper, MutableLiveData items, MutableLiveData state, MediaEvent update) {
            this.args = args;
            this.query = query;
            this.rowMapper = rowMapper;
            this.items = items;
            this.state = state;
            this.update = update;
        }

        @Override
        public void run() {
            // Sort column and direction are read when the task runs, so a preference change
            // applies from the next rebuild.
            ImageCursor cursor = query.queryOrdered(args.getImageSortOrderBy(), args.getImageSortOrder());
            if (cursor != null) {
                List<IImageInfo> result = new LinkedList<>();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // A row that fails to map is logged, reported and skipped, so the posted list
                    // can be shorter than the cursor's count.
                    try {
                        cursor.moveToPosition(i);
                        IImageInfo item = rowMapper.readInfo(cursor);
                        result.add(item);
                    } catch (Throwable xpt) {
                        Logger.logError("DeviceImageGalleryImpl", "ImageGalleryRefreshTask.run: cursor problem " + xpt);
                        CrashReporter.reportException(xpt);
                    }
                }
                cursor.close();
                // postValue is used because this runs on the executor thread; observers receive
                // the list on the main thread.
                items.postValue(result);
                state.postValue(update);
            } else
                Logger.logError("DeviceImageGalleryImpl", "ImageGalleryRefreshTask.run: cursor is null!");
        }
    }
}
