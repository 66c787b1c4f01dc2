/*
 * Media queries that return image cursors by URI, file, id, trash status or sort order, plus the
 * base content URI.
 */
package media.query;

import android.net.Uri;

import java.io.File;

public interface FileAccessor {

    Uri getContentUri();

    ImageCursor queryUri(Uri uri);
    
    ImageCursor queryFile(File file);

    ImageCursor queryTrashed();

    ImageCursor queryById(int mediaId);

    ImageCursor queryOrdered(ImageSortBy sortBy, ImageSortOrder order);
}
