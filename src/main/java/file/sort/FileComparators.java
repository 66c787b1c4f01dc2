/*
 * Maps a sort order to the matching file comparator and creates a new instance on every call.
 */
package file.sort;

import app.sort.SortOrder;

public abstract class FileComparators {

    public static FileComparator forOrder(SortOrder order) {
        // A null order throws NullPointerException at the switch.
        switch (order) {
            case NAME_DESC:
                return new NameDescendingComparator();
            case SIZE_ASC:
                return new SizeAscendingComparator();
            case SIZE_DESC:
                return new SizeDescendingComparator();
            case DATE_ASC:
                return new DateAscendingComparator();
            case DATE_DESC:
                return new DateDescendingComparator();
            default:
                // Any order not listed above falls back to name-ascending comparison.
                return new NameAscendingComparator();
        }
    }
}
