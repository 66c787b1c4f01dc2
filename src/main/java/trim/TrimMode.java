package trim;

/** What the trim screen does with the selected range: keep it, cut it out, or split there. */
public enum TrimMode {
    /**
     * Saved by ordinal, so reordering or inserting constants changes what saved numbers mean.
     */
    TRIM,
    CUTOUT,
    SPLIT;

    /** The mode saved as its ordinal; an unknown number gives TRIM. */
    public static TrimMode fromOrdinal(int ordinal) {
        TrimMode[] modes = values();
        return ordinal >= 0 && ordinal < modes.length ? modes[ordinal] : TRIM;
    }
}
