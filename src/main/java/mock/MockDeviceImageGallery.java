package mock;

import androidx.lifecycle.LiveData;

import app.core.Logger;
import app.media3.MediaIdentity;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;

public class MockDeviceImageGallery implements ImageGallery {
    @Override
    public void add(MediaIdentity itemInfo) {
        Logger.error("MockDeviceImageGallery is used!!");
    }

    @Override
    public void clear() {
        Logger.error("MockDeviceImageGallery is used!!");
    }

    @Override
    public int getCount() {
        Logger.error("MockDeviceImageGallery is used!!");
        // Zero even after add, since add keeps nothing, so a loop bounded by this count never
        // calls getItem.
        return 0;
    }

    @Override
    public void remove(MediaIdentity itemInfo) {
        Logger.error("MockDeviceImageGallery is used!!");
    }

    @Override
    public LiveData getItemsLive() {
        Logger.error("MockDeviceImageGallery is used!!");
        // Null rather than a LiveData, so callers must check for null before observing it.
        return null;
    }

    @Override
    public LiveData getLiveData() {
        Logger.error("MockDeviceImageGallery is used!!");
        return null;
    }

    @Override
    public IImageInfo getItem(int position) {
        Logger.error("MockDeviceImageGallery is used!!");
        // Null for any position, negative or out of range included, because no bounds check is
        // made.
        return null;
    }

    @Override
    public void refresh() {
        Logger.error("MockDeviceImageGallery is used!!");
    }
}
