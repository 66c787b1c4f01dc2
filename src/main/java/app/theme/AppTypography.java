/*
 * Builds two Compose font families once, at class initialisation, from Montserrat font resources.
 * Regular uses weight 400 and medium uses 500. The getters return these shared instances, so every
 * caller gets the same objects.
 */
package app.theme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;

import app.resources5.FontIds;

public abstract class AppTypography {
    /**
     * Each family wraps a single font, so text using a weight other than 400 here gets no separate
     * face from this family.
     */
    public static final FontFamily regularFont = FontFamilyKt.FontFamily(ComposeJava.fontDefault(
            FontIds.montserrat_regular,
            new FontWeight(400),
            0,
            0,
            12,
            null
    ));

    public static final FontFamily mediumFont = FontFamilyKt.FontFamily(ComposeJava.fontDefault(
            FontIds.montserrat_medium,
            new FontWeight(500),
            0,
            0,
            12,
            null
    ));

    public static FontFamily getRegularFont() {
        return regularFont;
    }

    public static FontFamily getMediumFont() {
        return mediumFont;
    }
}
