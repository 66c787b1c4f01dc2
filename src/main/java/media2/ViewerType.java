/*
 * The two viewer kinds passed to HistoryManager.createViewerFragment.
 */
package media2;

public enum ViewerType {
    DEFAULT_VIDEO_VIEWER,
    SLIDE_SHOW_VIEWER;

    ViewerType() {
    }

    public static ViewerType[] allValues() {
        return new ViewerType[]{DEFAULT_VIDEO_VIEWER, SLIDE_SHOW_VIEWER};
    }

    public static ViewerType fromOrdinal(int ordinalI) {
        // Any ordinal other than DEFAULT_VIDEO_VIEWER's, including negative or too-large ones,
        // gives SLIDE_SHOW_VIEWER.
        return ordinalI == DEFAULT_VIDEO_VIEWER.ordinal() ? DEFAULT_VIDEO_VIEWER : SLIDE_SHOW_VIEWER;
    }
}
