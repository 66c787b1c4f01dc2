package app.videoresult.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the video result screens (single result and split result), as packed Compose colour
 * longs.
 */
public abstract class VideoResultColors {
    /**
     * Each literal is an ARGB value with alpha in the top byte, and ColorKt.Color packs it into
     * Compose's colour long.
     */
    public static final long editBarBackground = ColorKt.Color(4280361249L);
    public static final long overlayBackground = ColorKt.Color(2566914048L);
    public static final long infoTextColor = ColorKt.Color(4294967295L);

    /**
     * These getters return the same values as the public fields.
     */
    public static final long getEditBarBackground() {
        return editBarBackground;
    }

    public static final long getOverlayBackground() {
        return overlayBackground;
    }

    public static final long getInfoTextColor() {
        return infoTextColor;
    }
}
