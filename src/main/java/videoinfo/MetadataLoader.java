package videoinfo;

import android.net.Uri;

import java.util.concurrent.Future;

/**
 * Reads a video's metadata in the background; each Future yields an IVideoMetaData.
 */
public interface MetadataLoader {
    Future loadForPath(String path);

    Future loadForUri(Uri uri);
}
