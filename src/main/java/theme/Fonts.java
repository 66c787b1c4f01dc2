package theme;

import app.resources11.FontResources;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

public abstract class Fonts {
    public static final k_2 regularFont = l_2.b(p_2.b(FontResources.montserrat_regular, new a0_2(400), 0, 0, 12, null));
    public static final k_2 mediumFont = l_2.b(p_2.b(FontResources.montserrat_medium, new a0_2(500), 0, 0, 12, null));
    public static final k_2 semiboldFont = l_2.b(p_2.b(FontResources.montserrat_semibold, new a0_2(500), 0, 0, 12, null));

    public static final k_2 getSemiboldFont() {
        return semiboldFont;
    }

    public static final k_2 getMediumFont() {
        return mediumFont;
    }
}
