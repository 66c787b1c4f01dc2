/*
 * SQL direction keywords placed after the sort column; getAll builds a new array on every call.
 */
package app.audio.query;

public enum SortOrder {
    ASCENDING("ASC"),
    DESCENDING("DESC");

    public static SortOrder[] getAll() {
        return new SortOrder[] {ASCENDING, DESCENDING};
    }

    public final String sqlOrder;

    SortOrder(String sqlOrder)
    {
        this.sqlOrder = sqlOrder;
    }

    public String getSqlOrder() {
        return sqlOrder;
    }
}
