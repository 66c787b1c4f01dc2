/*
 * Queries MediaStore for videos and returns the rows as a VideoCursor; implementations may return
 * null when a query is not supported or fails.
 */
package app.video2;

import android.net.Uri;

import java.io.File;

public interface VideoCursorProvider {

    Uri getContentUri();

    VideoCursor getCursorForUri(Uri mediaUri);

    VideoCursor getCursorForFile(File file);

    VideoCursor getTrashedCursor();

    VideoCursor getCursorForId(int videoId);

    VideoCursor getCursor(SortField column,
                                 SortOrder sortOrder,
                                 String  likePara);
}
