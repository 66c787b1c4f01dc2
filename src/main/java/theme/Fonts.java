/*
 * Wraps three font resources into single-font FontFamily constants built at class load, each
 * returned by a getter.
 */
package theme;

import app.resources11.FontResources;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.ComposeJava;

public abstract class Fonts {
    /**
     * TextStyles reads these through the getters during its own static setup; Java initializes
     * Fonts on that first call, so the families are ready before any style uses them.
     */
    public static final FontFamily regularFont = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_regular, new FontWeight(400), 0, 0, 12, null));
    public static final FontFamily mediumFont = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_medium, new FontWeight(500), 0, 0, 12, null));
    public static final FontFamily semiboldFont = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_semibold, new FontWeight(500), 0, 0, 12, null));

    public static final FontFamily getSemiboldFont() {
        return semiboldFont;
    }

    public static final FontFamily getRegularFont() {
        return regularFont;
    }

    public static final FontFamily getMediumFont() {
        return mediumFont;
    }
}
