/*
 * Getter and setter pairs for the image gallery's ImageSortBy field and ImageSortOrder direction.
 */
package app.settings2;

import media.query.ImageSortBy;
import media.query.ImageSortOrder;

public interface ImageGalleryPreferencesContract {
    ImageSortBy getImageSortOrderBy();
    void setImageSortOrderBy(ImageSortBy sortby);

    ImageSortOrder getImageSortOrder();
    void setImageSortOrder(ImageSortOrder sortorder);
}
