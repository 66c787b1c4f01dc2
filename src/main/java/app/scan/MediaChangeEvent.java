/*
 * Holder that pairs a file path, a content Uri and a MediaType for one media item; all three
 * fields are final and set once in the constructor. The constructor accepts null for either path
 * or uri, and hasPath and hasUri tell callers which one is present.
 */
package app.scan;

import android.net.Uri;

import app.media3.MediaType;

public class MediaChangeEvent {

    public final String path;
    public final Uri uri;
    public final MediaType mediaType;

    public MediaChangeEvent(String filePath, Uri mediaUri, MediaType mediaType) {
        super();
        this.path = filePath;
        this.uri = mediaUri;
        this.mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return this.mediaType;
    }

    public String getPath() {
        return this.path;
    }

    public Uri getUri() {
        return this.uri;
    }

    public boolean hasPath() {
        return path != null;
    }

    public boolean hasUri() {
        return uri != null;
    }

    @Override
    public String toString() {
        return "SingleMediaScanResult{" +
                "path='" + path + '\'' +
                ", uri=" + uri +
                ", mediaType=" + mediaType +
                '}';
    }
}
