/*
 * Exposes the gallery's image list as observable LiveData.
 */
package app.gallery;

import androidx.lifecycle.LiveData;

public interface ImageGallery {
    LiveData getImages();
}
