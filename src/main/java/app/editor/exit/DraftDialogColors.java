package app.editor.exit;

import ui2.Colors;

/**
 * The exit dialog's colours, from the app's palette (ui2.Colors).
 */
public final class DraftDialogColors {
    private DraftDialogColors() {
    }

    /**
     * Compose colours packed in a long, as Colors returns them.
     */
    public static long getBackgroundColor() {
        return Colors.getSurface();
    }

    public static long getButtonBackgroundColor() {
        return Colors.getAccentDark();
    }

    public static long getBorderColor() {
        return Colors.getDivider();
    }
}
