/*
 * Reads ImageMetadata for a piece of media, given either a file path or a Uri.
 */
package app.metadata;

import android.net.Uri;

public interface MediaSource {

    ImageMetadata readMetaData(String path);

    ImageMetadata readMetaData(Uri uri);
}
