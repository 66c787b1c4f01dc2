package app.theme2;

import app.resources5.FontIds;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

public abstract class AppTextStyles {
    /**
     * Each style pairs a font id with a weight matching its name: bold 700, semibold 600, medium
     * 500, regular 400.
     */
    public static final k_2 boldTextStyle = l_2.b(p_2.b(FontIds.montserrat_bold, new a0_2(700), 0, 0, 12, null));
    public static final k_2 semiboldTextStyle = l_2.b(p_2.b(FontIds.montserrat_semibold, new a0_2(600), 0, 0, 12, null));
    /**
     * Same 600 weight as semiboldTextStyle but with the lato_semibold font.
     */
    public static final k_2 latoSemiboldTextStyle = l_2.b(p_2.b(FontIds.lato_semibold, new a0_2(600), 0, 0, 12, null));
    public static final k_2 robotoMediumTextStyle = l_2.b(p_2.b(FontIds.roboto_medium, new a0_2(500), 0, 0, 12, null));
    public static final k_2 mediumTextStyle = l_2.b(p_2.b(FontIds.montserrat_medium, new a0_2(500), 0, 0, 12, null));
    public static final k_2 regularTextStyle = l_2.b(p_2.b(FontIds.montserrat_regular, new a0_2(400), 0, 0, 12, null));

    /**
     * Buttons use the medium weight and captions use roboto_medium; both are 500.
     */
    public static k_2 getButtonTextStyle() {
        return mediumTextStyle;
    }

    public static k_2 getBodyTextStyle() {
        return regularTextStyle;
    }

    public static k_2 getSubtitleTextStyle() {
        return semiboldTextStyle;
    }

    public static k_2 getCaptionTextStyle() {
        return robotoMediumTextStyle;
    }
}
