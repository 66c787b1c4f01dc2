/*
 * Media observer that also exposes the image list as LiveData, with count and indexed access.
 */
package gallery;

import androidx.lifecycle.LiveData;

import app.media.writer.MediaObserver;

import com.core.media.image.info.IImageInfo;

public interface ImageGallery extends MediaObserver {

    int getCount();

    LiveData getItemsLive();

    IImageInfo getItem(int index);
}
