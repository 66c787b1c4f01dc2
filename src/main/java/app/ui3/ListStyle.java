/*
 * Lists the two styles a list can be drawn in.
 */
package app.ui3;

public enum ListStyle {
    STYLE_RADIO_BUTTON_LIST, STYLE_LARGE_BUTTONS;

    public static ListStyle[] allValues() {
        return new ListStyle[]{STYLE_RADIO_BUTTON_LIST, STYLE_LARGE_BUTTONS};
    }

    /**
     * Any ordinal other than that of STYLE_LARGE_BUTTONS, including an out-of-range value, gives
     * STYLE_RADIO_BUTTON_LIST.
     */
    public static ListStyle fromOrdinal(int ordinal) {
        if (ordinal == STYLE_LARGE_BUTTONS.ordinal()) {
            return STYLE_LARGE_BUTTONS;
        }
        return STYLE_RADIO_BUTTON_LIST;
    }
}
