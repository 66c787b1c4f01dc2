/*
 * Sort direction whose label follows the column in ORDER BY clauses, such as "_display_name ASC".
 */
package app.video2;

public enum SortOrder {

    ASCENDING("ASC"),

    DESCENDING("DESC");

    public final String label;

    SortOrder(String label) {
        this.label = label;
    }

    public static SortOrder[] getAll() {
        return new SortOrder[]{
                ASCENDING,
                DESCENDING
        };
    }

    /**
     * Only ordinal 0 gives ASCENDING; every other value gives DESCENDING.
     */
    public static SortOrder fromOrdinal(int ordinal){
        if(ordinal == ASCENDING.ordinal()){
            return ASCENDING;
        } else {
            return DESCENDING;
        }
    }

    /**
     * Get text label representation of sort order
     * @return sort order label.
     */
    public String getLabel() {
        return label;
    }
}
