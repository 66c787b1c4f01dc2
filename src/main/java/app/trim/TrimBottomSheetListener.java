package app.trim;

/**
 * The host of the trim choice sheet (TrimBottomSheet): the confirm bar calls the method of the selected mode.
 */
public interface TrimBottomSheetListener {
    /**
     * Takes no arguments; the host keeps any state the trim needs.
     */
    void onQuickTrim();

    void onTrueTrim();
}
