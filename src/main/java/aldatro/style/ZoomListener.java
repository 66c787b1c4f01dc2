package aldatro.style;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the style-transfer panel: the panel's background and the border of the selected
 * style card.
 */
public final class ZoomListener {
    /**
     * Colours packed in a long, as Compose's Color returns them; alpha 0xFF means fully opaque.
     */
    private static final long PANEL_BACKGROUND = ColorKt.Color(0xFF1B1B1BL);
    private static final long SELECTED_BORDER = ColorKt.Color(0xFFFFFFFFL);

    private ZoomListener() {
    }

    /** Background of the panel's column. */
    public static long shape() {
        return PANEL_BACKGROUND;
    }

    /** Border colour of the selected style card. */
    public static long alignment() {
        return SELECTED_BORDER;
    }
}
