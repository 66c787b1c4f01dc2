package mock;

import app.core.Logger;
import image.DocumentAccessor;
import media.query.ImageCursor;
import com.core.media.image.info.IImageInfo;

public class MockImageCursorReader implements DocumentAccessor {
    @Override
    public IImageInfo readImageInfo(ImageCursor cursor) {
        Logger.error("MockImageCursorReader is used!!");
        // Null for every cursor, including valid ones.
        return null;
    }
}
