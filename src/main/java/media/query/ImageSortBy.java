/*
 * Sort fields for image queries. Each pairs the MediaStore column used in the SQL ORDER BY with a
 * short key.
 */
package media.query;

import android.provider.MediaStore;

public enum ImageSortBy {

    NAME(MediaStore.Images.Media.DISPLAY_NAME, "name"),
    /**
     * Sorting by date uses DATE_ADDED, not the modified date that is read into image info.
     */
    DATE(MediaStore.Images.Media.DATE_ADDED, "date"),
    SIZE(MediaStore.Images.Media.SIZE, "size");

    public final String column;
    public final String key;

    ImageSortBy(String column, String key) {
        this.column = column;
        this.key = key;
    }

    public String getColumn() {
        return column;
    }

    public String getKey() {
        return key;
    }

    /**
     * Unknown keys fall back to DATE: "size" gives SIZE, "name" gives NAME and anything else gives
     * DATE. A null key throws.
     */
    public static ImageSortBy fromKey(String key) {
        return key.equals(SIZE.getKey())
                ? SIZE
                :key.equals(NAME.getKey())
                ? NAME
                : DATE;
    }

    public static ImageSortBy[] all(){
        return new ImageSortBy[] {NAME, DATE, SIZE};
    }
}
