package text.htmlspans;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;
import h2.v_2;

import app.resources9.FontResources;

import collections.q_2;

/**
 * Four shared text styles, built once when the class loads, so every getter returns the same
 * instance each time.
 */
public abstract class ThemeBrushes {
    public static final FontFamily semiBoldStyle;
    public static final FontFamily mediumStyle;
    public static final FontFamily regularStyle;
    public static final FontFamily boldStyle;

    static {
        int montserrat_semibold = FontResources.montserrat_semibold;
        FontWeight.a_2 weights = FontWeight.c;
        FontWeight weight = weights.i();
        v_2.a_2 styles = v_2.b;
        // All four pass the same weight, style and trailing arguments and differ only in the
        // Montserrat font resource.
        semiBoldStyle = FontFamilyKt.a(q_2.e(ComposeJava.text(montserrat_semibold, weight, styles.b(), 0, 8, null)));
        mediumStyle = FontFamilyKt.a(q_2.e(ComposeJava.text(FontResources.montserrat_medium, weights.i(), styles.b(), 0, 8, null)));
        regularStyle = FontFamilyKt.a(q_2.e(ComposeJava.text(FontResources.montserrat_regular, weights.i(), styles.b(), 0, 8, null)));
        boldStyle = FontFamilyKt.a(q_2.e(ComposeJava.text(FontResources.montserrat_bold, weights.i(), styles.b(), 0, 8, null)));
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
