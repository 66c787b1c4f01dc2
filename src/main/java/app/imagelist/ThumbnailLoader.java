/*
 * Looks up gallery items by position on one background thread and hands each item found to its
 * callback on the main thread. requestLoad queues a LoadImageTask on a single-thread executor, so
 * lookups run one at a time in the order they were submitted. The task reaches loadAndPost, which
 * posts a DeliverImageTask to the main-looper handler, and that task calls onInfoReady.
 */
package app.imagelist;

import android.os.Handler;
import android.os.Looper;

import com.core.media.image.info.IImageInfo;

import gallery.ImageGallery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThumbnailLoader {

    public interface ImageLoadCallback {
        void onInfoReady(IImageInfo info);
    }


    final public ImageGallery gallery;
    final public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The handler is bound to the main looper, so callbacks run on the UI thread, where views may
     * be changed.
     */
    final public Handler handler = new Handler(Looper.getMainLooper());

    public ThumbnailLoader(final ImageGallery gallery) {
        this.gallery = gallery;
    }

    // looks up the item on a background thread and delivers it on the main thread
    public void requestLoad(int position, ImageLoadCallback cb) {
        executor.submit(new LoadImageTask(this, position, cb));
    }

    public static void loadAndDeliver(ThumbnailLoader loader, int position, ImageLoadCallback callback) {
        loader.loadAndPost(position, callback);
    }

    public static void deliver(ImageLoadCallback cb, IImageInfo info) {
        notifyCallback(cb, info);
    }

    private void loadAndPost(int position, ImageLoadCallback cb) {
        IImageInfo info = gallery.getItem(position);

        // When the gallery returns null for a position, the callback is never called, so its
        // holder keeps whatever it showed before.
        if (info != null) {
            handler.post(new DeliverImageTask(cb, info));
        }
    }

    public static void notifyCallback(ImageLoadCallback cb, IImageInfo info) {
        cb.onInfoReady(info);
    }
}
