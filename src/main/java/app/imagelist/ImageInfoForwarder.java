/*
 * Callback that gets a looked-up image info on the main thread and passes it to its grid holder's
 * bind, which shows the thumbnail.
 */
package app.imagelist;

import com.core.media.image.info.IImageInfo;

public final class ImageInfoForwarder implements ThumbnailLoader.ImageLoadCallback {

    public final ImageListRecyclerAdapter.ImageHolder onInfoReady;

    public ImageInfoForwarder(ImageListRecyclerAdapter.ImageHolder onInfoReady) {
        this.onInfoReady = onInfoReady;
    }

    @Override
    public void onInfoReady(IImageInfo info) {
        onInfoReady.bind(info);
    }
}
