package mock;

import app.core.Logger;
import app.settings2.ImageGalleryPreferencesContract;
import media.query.ImageSortBy;
import media.query.ImageSortOrder;

public class MockImageGalleryPreferences implements ImageGalleryPreferencesContract {
    @Override
    public ImageSortOrder getImageSortOrder() {
        Logger.error("MockImageGalleryPreferences is used!!");
        // Ascending on every call, whatever was passed to setImageSortOrder.
        return ImageSortOrder.ASCENDING;
    }

    @Override
    public ImageSortBy getImageSortOrderBy() {
        Logger.error("MockImageGalleryPreferences is used!!");
        // DATE on every call; setImageSortOrderBy does not change it.
        return ImageSortBy.DATE;
    }

    @Override
    public void setImageSortOrder(ImageSortOrder order) {
        Logger.error("MockImageGalleryPreferences is used!!");
    }

    @Override
    public void setImageSortOrderBy(ImageSortBy type) {
        Logger.error("MockImageGalleryPreferences is used!!");
    }
}
