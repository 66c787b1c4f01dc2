/*
 * Names two menu placements; fromIndex returns UNDER only for its ordinal, 1, and OVER for any
 * other integer.
 */
package editor;

public enum MenuWindowMode {

    WINDOW_MODE_MENU_OVER_VIEWER,
    WINDOW_MODE_MENU_UNDER_VIEWER;

    public static MenuWindowMode fromIndex(int index) {
        if (index == WINDOW_MODE_MENU_UNDER_VIEWER.ordinal()) {
            return WINDOW_MODE_MENU_UNDER_VIEWER;
        }
        else
            return WINDOW_MODE_MENU_OVER_VIEWER;

    }
}
