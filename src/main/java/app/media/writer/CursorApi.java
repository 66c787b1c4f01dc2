/*
 * Declares the row reads and positioning of a data cursor, plus getters for state, index, kind,
 * mode, row count and flags; CursorWrapper implements part of it.
 */
package app.media.writer;

public interface CursorApi {

    void close();

    int getColumnCount();

    int getCount();

    int getInt(int columnIndex);

    long getLong(int columnIndex);

    int getPosition();

    String getString(int columnIndex);

    int getState();

    int getIndex();

    int getKind();

    int getMode();

    boolean moveToFirst();

    boolean moveToPosition(int position);

    int getRowCount();

    int getFlags();
}
