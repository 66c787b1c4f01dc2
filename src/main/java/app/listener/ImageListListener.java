/*
 * Callbacks for a loaded image list, an added image, and an updated image with its from and to
 * indices, each given the resulting list.
 */
package app.listener;

import com.core.media.image.info.IImageInfo;

import java.util.List;

public interface ImageListListener {
    void onImagesLoaded(List images);
    void onImageAdded(IImageInfo info, List newList);
    void onImageUpdated(IImageInfo updated, int fromIndex, int toIndex, List newList);
}
