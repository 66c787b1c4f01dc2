/*
 * Six sort orders by name, size or date, each ascending or descending; allValues returns a fresh
 * array in declaration order.
 */
package app.sort;

public enum SortOrder {
    NAME_ASC,
    NAME_DESC,
    SIZE_ASC,
    SIZE_DESC,
    DATE_ASC,
    DATE_DESC;

    public static SortOrder[] allValues()
    {
        return new SortOrder[] {
                NAME_ASC, NAME_DESC, SIZE_ASC,
                SIZE_DESC, DATE_ASC, DATE_DESC
        };
    }
}
