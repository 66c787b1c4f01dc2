package theme;

import ui2.Colors;

/**
 * The output-size picker's colours (outputresolution.*), taken from the app's palette (ui2.Colors).
 */
public final class AppColors {
    /**
     * Holds no state; only the static lookups are used.
     */
    private AppColors() {
    }

    /**
     * Nothing is cached here: each call asks ui2.Colors again.
     */
    public static long getTextColor() {
        return Colors.getPrimaryText();
    }

    public static long labelText() {
        return Colors.getSecondaryText();
    }

    public static long panelBackground() {
        return Colors.getSurface();
    }

    public static long selectedBackground() {
        return Colors.getAccentDark();
    }

    public static long unselectedBackground() {
        return Colors.getBackground();
    }

    public static long sliderActiveTrack() {
        return Colors.getAccentLight();
    }

    public static long sliderInactiveTrack() {
        return Colors.getDivider();
    }
}
