package app.theme;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

import app.resources5.FontIds;

public abstract class AppTypography {
    /**
     * Montserrat fonts at weights 400 and 500, each wrapped as its own single-font family.
     */
    public static final k_2 regularFont = l_2.b(p_2.b(
            FontIds.montserrat_regular,
            new a0_2(400),
            0,
            0,
            12,
            null
    ));

    public static final k_2 mediumFont = l_2.b(p_2.b(
            FontIds.montserrat_medium,
            new a0_2(500),
            0,
            0,
            12,
            null
    ));

    public static k_2 getRegularFont() {
        return regularFont;
    }

    public static k_2 getMediumFont() {
        return mediumFont;
    }
}
