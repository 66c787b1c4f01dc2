package text.htmlspans;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;
import h2.v_2;

import app.resources9.FontResources;

import collections.q_2;

/**
 * Four shared text styles, built once when the class loads, so every getter returns the same
 * instance each time.
 */
public abstract class ThemeBrushes {
    public static final k_2 semiBoldStyle;
    public static final k_2 mediumStyle;
    public static final k_2 regularStyle;
    public static final k_2 boldStyle;

    static {
        int montserrat_semibold = FontResources.montserrat_semibold;
        a0_2.a_2 weights = a0_2.c;
        a0_2 weight = weights.i();
        v_2.a_2 styles = v_2.b;
        // All four pass the same weight, style and trailing arguments and differ only in the
        // Montserrat font resource.
        semiBoldStyle = l_2.a(q_2.e(p_2.b(montserrat_semibold, weight, styles.b(), 0, 8, null)));
        mediumStyle = l_2.a(q_2.e(p_2.b(FontResources.montserrat_medium, weights.i(), styles.b(), 0, 8, null)));
        regularStyle = l_2.a(q_2.e(p_2.b(FontResources.montserrat_regular, weights.i(), styles.b(), 0, 8, null)));
        boldStyle = l_2.a(q_2.e(p_2.b(FontResources.montserrat_bold, weights.i(), styles.b(), 0, 8, null)));
    }

    public static final k_2 getBoldStyle() {
        return boldStyle;
    }

    public static final k_2 getMediumStyle() {
        return mediumStyle;
    }

    public static final k_2 getRegularStyle() {
        return regularStyle;
    }

    public static final k_2 getSemiBoldStyle() {
        return semiBoldStyle;
    }
}
