/*
 * Adapts an Android Cursor to CursorApi by forwarding counting, positioning, typed column reads
 * and closing straight to the wrapped cursor, and keeps the content URI beside it. The other
 * CursorApi methods have no body here, so each concrete subclass supplies them.
 */
package app.media.writer;

import android.database.Cursor;
import android.net.Uri;

public abstract class CursorWrapper implements CursorApi {

    /**
     * The cursor used for returning data.
     */
    public final Cursor cursor;

    /**
     * Set once at construction together with the cursor and open to subclasses as a public final
     * field.
     */
    public final Uri uri;

    /**
     * Create a wrapper for a data cursor.
     *
     * @param cursor to get data from
     */
    public CursorWrapper(Cursor cursor, Uri uri) {
        super();
        this.cursor = cursor;
        this.uri = uri;
    }

    /**
     * Close cursor.
     */
    @Override
    public void close() {
        cursor.close();
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public int getInt(int columnIndex) {
        return cursor.getInt(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        return cursor.getLong(columnIndex);
    }

    @Override
    public int getPosition() {
        return cursor.getPosition();
    }

    @Override
    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    @Override
    public boolean moveToFirst() {
        // The result follows Cursor: false when the cursor is empty or the position is out of
        // range.
        return cursor.moveToFirst();
    }

    @Override
    public boolean moveToPosition(int position) {
        return cursor.moveToPosition(position);
    }
}
