/*
 * Runnable that runs on the thumbnail loader's background executor and carries one position and
 * its callback into ThumbnailLoader.loadAndDeliver.
 */
package app.imagelist;

public final class LoadImageTask implements Runnable {

    public final int position;
    public final ThumbnailLoader.ImageLoadCallback callback;
    public final ThumbnailLoader loader;

    public LoadImageTask(ThumbnailLoader loader, int position, ThumbnailLoader.ImageLoadCallback callback) {
        this.loader = loader;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        ThumbnailLoader.loadAndDeliver(this.loader, this.position, this.callback);
    }
}
