package mock;

import android.net.Uri;
import android.os.Bundle;

import com.core.media.image.data.ExifData;
import com.core.media.image.info.IImageInfo;

import java.io.File;
import java.util.List;

import app.core.Logger;
import app.metadata.AVInfoProvider;
import app.metadata.ImageMetadata;

public class MockImageInfoProvider implements AVInfoProvider {
    @Override
    public boolean hasInfo(Uri uri) {
        Logger.error("MockImageInfoProvider is used!!");
        // False for any Uri, which lets a caller that checks hasInfo first skip the null-returning
        // getters.
        return false;
    }

    @Override
    public IImageInfo getInfoFromUri(Uri uri) {
        Logger.error("MockImageInfoProvider is used!!");
        return null;
    }

    @Override
    public IImageInfo getInfoFromFile(File file) {
        Logger.error("MockImageInfoProvider is used!!");
        return null;
    }

    @Override
    public List getInfoList(Uri uri) {
        Logger.error("MockImageInfoProvider is used!!");
        int i = 5 & 0;
        // Null, not an empty list, so iterating the result needs a null check.
        return null;
    }

    @Override
    public ExifData getExifData(Uri uri) {
        Logger.error("MockImageInfoProvider is used!!");
        return null;
    }

    @Override
    public ImageMetadata getMetadata(IImageInfo info) {
        Logger.error("MockImageInfoProvider is used!!");
        // Null even for non-null info, because the argument is never read.
        return null;
    }

    @Override
    public IImageInfo getInfoFromBundle(Bundle bundle) {
        Logger.error("MockImageInfoProvider is used!!");
        return null;
    }

    @Override
    public IImageInfo getInfoAt(int position) {
        Logger.error("MockImageInfoProvider is used!!");
        // Null for every position, with no bounds check.
        return null;
    }
}
