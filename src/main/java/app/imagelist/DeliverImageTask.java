/*
 * Runnable that is posted to the main thread and hands one looked-up image info to its callback,
 * through ThumbnailLoader.deliver.
 */
package app.imagelist;

import com.core.media.image.info.IImageInfo;

public final class DeliverImageTask implements Runnable {
    public final ThumbnailLoader.ImageLoadCallback callback;
    public final IImageInfo info;

    public DeliverImageTask(ThumbnailLoader.ImageLoadCallback callback, IImageInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        ThumbnailLoader.deliver(this.callback, this.info);
    }
}
