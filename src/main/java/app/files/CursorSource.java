/*
 * Supplies a Cursor for a given Uri, keeping callers apart from how the query runs.
 */
package app.files;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {

    Cursor query(Uri queryUri);

}
