/*
 * Builds four FontFamily values once, when the class is initialised, and exposes them through
 * static fields and matching getters. Each family wraps a single font made by
 * ComposeJava.fontDefault from one FontResources id.
 */
package text.htmlspans;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;

import app.resources9.FontResources;

public abstract class ThemeBrushes {
    public static final FontFamily semiBoldStyle;
    public static final FontFamily mediumStyle;
    public static final FontFamily regularStyle;
    public static final FontFamily boldStyle;

    static {
        int montserrat_semibold = FontResources.montserrat_semibold;
        FontWeight.Companion weights = FontWeight.Companion;
        FontWeight weight = weights.getNormal();
        // All four calls pass the normal weight and the same trailing arguments, so the families
        // differ only in the FontResources id. The local weight used here equals the
        // weights.getNormal() calls below.
        semiBoldStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(montserrat_semibold, weight, 0, 0, 8, null));
        mediumStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_medium, weights.getNormal(), 0, 0, 8, null));
        regularStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_regular, weights.getNormal(), 0, 0, 8, null));
        boldStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_bold, weights.getNormal(), 0, 0, 8, null));
    }

    public static final FontFamily getBoldStyle() {
        return boldStyle;
    }

    public static final FontFamily getMediumStyle() {
        return mediumStyle;
    }

    public static final FontFamily getRegularStyle() {
        return regularStyle;
    }

    public static final FontFamily getSemiBoldStyle() {
        return semiBoldStyle;
    }
}
