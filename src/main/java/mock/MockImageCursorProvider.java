package mock;

import android.net.Uri;

import java.io.File;

import app.core.Logger;
import image.FileAccessor;
import media.query.ImageCursor;
import media.query.ImageSortBy;
import media.query.ImageSortOrder;

public class MockImageCursorProvider implements FileAccessor {
    @Override
    public Uri getUri() {
        Logger.error("MockImageCursorProvider is used!!");
        // No source Uri exists, and passing this null to getCursorFromUri also yields null.
        return null;
    }

    @Override
    public ImageCursor getCursorFromUri(Uri uri) {
        Logger.error("MockImageCursorProvider is used!!");
        return null;
    }

    @Override
    public ImageCursor getCursorFromFile(File file) {
        Logger.error("MockImageCursorProvider is used!!");
        return null;
    }

    @Override
    public ImageCursor getDefaultCursor() {
        Logger.error("MockImageCursorProvider is used!!");
        return null;
    }

    @Override
    public ImageCursor getCursorAt(int cursorPosition) {
        Logger.error("MockImageCursorProvider is used!!");
        // Any position, in range or not, gives null, and no cursor is moved or created.
        return null;
    }

    @Override
    public ImageCursor getSortedCursor(ImageSortBy type, ImageSortOrder order) {
        Logger.error("MockImageCursorProvider is used!!");
        // Sort type and order are never read, so no sorted result reaches callers whatever the
        // preferences hold.
        return null;
    }
}
