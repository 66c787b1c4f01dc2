/*
 * Maps the sort choices to MediaStore columns for ORDER BY and to short keys for storing the
 * choice.
 */
package app.video2;

import android.provider.MediaStore;

public enum SortField {

    NAME(MediaStore.Video.Media.DISPLAY_NAME,"name"),

    DATE(MediaStore.Video.Media.DATE_ADDED, "date"),

    DURATION(MediaStore.Video.Media.DURATION,"duration"),

    /**
     * MediaStore.Audio.Media.SIZE and the video SIZE constant both come from MediaColumns.SIZE, so
     * this sorts on the same column.
     */
    SIZE(MediaStore.Audio.Media.SIZE,"size");

    public final String column;
    public final String key;

    SortField(String column, String key) {
        this.column = column;
        this.key = key;
    }

    public static SortField[] getAll() {
        return new SortField[]{
                NAME,
                DATE,
                DURATION,
                SIZE};
    }

    /**
     * Any ordinal other than 0, 1 or 2, such as 7 or -1, falls back to SIZE.
     */
    public static SortField fromOrdinal(int ordinal) {
        if (ordinal == NAME.ordinal()){
            return NAME;
        }
        if (ordinal == DATE.ordinal()) {
            return DATE;
        }
        if (ordinal == DURATION.ordinal()) {
            return DURATION;
        }
        return SIZE;
    }

    /**
     * Unknown keys fall back to DATE; a null key throws NullPointerException.
     */
    public static SortField fromKey(String key) {
        if (key.equals(DURATION.getKey())) {
            return DURATION;
        }
        if (key.equals(SIZE.getKey())) {
            return SIZE;
        }
        if (key.equals(NAME.getKey())){
            return NAME;
        }
        return DATE;
    }

    public String getKey() {
        return key;
    }

    /**
     * Gets column name which corresponds to sorting field.
     * @return the cursor sorting column name.
     */
    public String getColumn() {
        return column;
    }
}
