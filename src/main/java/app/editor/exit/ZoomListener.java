package app.editor.exit;

import androidx.compose.ui.text.font.FontFamily;

import app.ui.compose.AppTypography;

/**
 * The font of the exit dialog's texts (the app's Montserrat).
 */
public final class ZoomListener {
    private ZoomListener() {
    }

    /**
     * Taken from AppTypography, so the dialog's font changes along with it.
     */
    public static FontFamily getFontFamily() {
        return AppTypography.getMontserratMediumTextStyle();
    }
}
