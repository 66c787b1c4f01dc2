package app.picker.ui2;

import h2.a0_2;
import h2.p_2;

import theme.Fonts;

/**
 * Holds the font family shared by the picker's Compose text.
 */
public abstract class VideoPickerTypographyKt {

    public static final h2.k_2 montserratMediumFamily;

    public static final h2.k_2 getMontserratMediumFamily() {
        return montserratMediumFamily;
    }

    static {
        // Built once when the class loads, with a single Montserrat medium font at weight 500.
        montserratMediumFamily = h2.l_2.b(p_2.b(Fonts.montserrat_medium, new a0_2(500), 0, 0, 12, (Object) null));
    }
}
