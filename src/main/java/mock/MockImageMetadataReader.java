package mock;

import android.net.Uri;

import app.core.Logger;
import app.metadata.ImageMetadata;
import metadata.MediaSource;

public class MockImageMetadataReader implements MediaSource {
    @Override
    public ImageMetadata readMetadata(String filePath) {
        Logger.error("MockImageMetadataReader is used!!");
        // Null for every path, whether or not the file exists.
        return null;
    }

    @Override
    public ImageMetadata readMetadata(Uri uri) {
        Logger.error("MockImageMetadataReader is used!!");
        return null;
    }
}
