/*
 * Sort directions, each carrying the SQL keyword appended after the sort column.
 */
package media.query;

public enum ImageSortOrder {

    ASCENDING("ASC"),
    DESCENDING("DESC");

    public final String sql;

    ImageSortOrder(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    public static ImageSortOrder[] all(){
        return new ImageSortOrder[] {ASCENDING, DESCENDING};
    }

    /**
     * Only the ascending ordinal maps to ASCENDING. Any other value, including negative or
     * out-of-range numbers, yields DESCENDING.
     */
    public static ImageSortOrder fromOrdinal(int ordinal) {
        return ordinal == ASCENDING.ordinal()
                ? ASCENDING
                : DESCENDING;
    }
}
