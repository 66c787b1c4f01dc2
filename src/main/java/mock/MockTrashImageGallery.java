package mock;

import androidx.lifecycle.LiveData;

import app.core.Logger;
import trash.TrashImageGallery;

public class MockTrashImageGallery implements TrashImageGallery {
    @Override
    public LiveData getItemsLive() {
        Logger.error("MockTrashImageGallery is used!!");
        // Null, not a LiveData; observing it directly fails.
        return null;
    }
}
