package app.ui.compose;

import app.res.FontRes;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

public abstract class AppTypography {
    public static final k_2 BoldTextStyle;
    public static final k_2 SemiBoldTextStyle;
    public static final k_2 LatoSemiBoldTextStyle;
    public static final k_2 MediumRobotoTextStyle;
    public static final k_2 MontserratMediumTextStyle;
    public static final k_2 MontserratRegularTextStyle;

    public static final k_2 getMontserratRegularTextStyle() {
        return MontserratRegularTextStyle;
    }

    public static final k_2 getMontserratMediumTextStyle() {
        return MontserratMediumTextStyle;
    }

    /**
     * This getter returns SemiBoldTextStyle. No separate Montserrat semi-bold field exists.
     */
    public static final k_2 getMontserratSemiBoldTextStyle() {
        return SemiBoldTextStyle;
    }

    static {
        BoldTextStyle = l_2.b(p_2.b(FontRes.montserrat_bold, new a0_2(700), 0, 0, 12, null));

        SemiBoldTextStyle = l_2.b(p_2.b(FontRes.montserrat_semibold, new a0_2(600), 0, 0, 12, null));

        LatoSemiBoldTextStyle = l_2.b(p_2.b(FontRes.lato_semibold, new a0_2(600), 0, 0, 12, null));

        MediumRobotoTextStyle = l_2.b(p_2.b(FontRes.roboto_medium, new a0_2(500), 0, 0, 12, null));

        MontserratMediumTextStyle = l_2.b(p_2.b(FontRes.montserrat_medium, new a0_2(500), 0, 0, 12, null));

        MontserratRegularTextStyle = l_2.b(p_2.b(FontRes.montserrat_regular, new a0_2(400), 0, 0, 12, null));
    }
}
