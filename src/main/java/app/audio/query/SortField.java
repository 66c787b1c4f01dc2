/*
 * Sortable columns, each holding the column name put into ORDER BY clauses; NAME gives its column
 * as the literal "_display_name". getAll returns a new array on each call.
 */
package app.audio.query;

import android.provider.MediaStore;

public enum SortField {
    NAME("_display_name"),
    DATE(MediaStore.MediaColumns.DATE_ADDED),
    DURATION(MediaStore.Audio.AudioColumns.DURATION),
    SIZE(MediaStore.MediaColumns.SIZE);

    public static SortField[] getAll() {
        return new SortField[] {NAME, DATE, DURATION, SIZE};
    }

    public final String colName;

    SortField(String colName) {
        this.colName = colName;
    }

    public String getColumnName() {
        return colName;
    }
}
