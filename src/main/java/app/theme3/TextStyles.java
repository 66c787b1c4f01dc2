package app.theme3;

import c2.g0_2;

import h2.a0_2;
import h2.k_2;

import style.ThemeBrushes;

import t2.s_2;

public abstract class TextStyles {
    public static final g0_2 Body;
    public static final g0_2 Headline;
    public static final g0_2 Label;
    public static final g0_2 Small;
    public static final g0_2 Subtitle;
    public static final g0_2 Title;

    static {
        k_2 primaryColor = ThemeBrushes.getPrimaryColor();
        a0_2.a_2 fontFamilyVariant = a0_2.c;
        // Each style pairs a size with a larger line height: 24/30 here, 16/20, 14/17, 20/24,
        // 15/18 and 8/10 below. Keep the pairs together when resizing.
        Headline = new g0_2(
                0L, s_2.f(24), fontFamilyVariant.d(), null, null, primaryColor, null, 0L,
                null, null, null, 0L, null, null, null,
                null, s_2.f(30), null, null, null, null, null, 4128729,
                null);
        k_2 secondaryColor = ThemeBrushes.getSecondaryColor();
        // Subtitle, Body, Label and Title differ only in the two sizes; each reads the secondary
        // color afresh.
        Subtitle = new g0_2(0L, s_2.f(16), fontFamilyVariant.d(), null, null, secondaryColor, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(20), null, null, null, null, null, 4128729, null);
        k_2 secondaryColor2 = ThemeBrushes.getSecondaryColor();
        Body = new g0_2(0L, s_2.f(14), fontFamilyVariant.d(), null, null, secondaryColor2, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(17), null, null, null, null, null, 4128729, null);
        k_2 secondaryColor3 = ThemeBrushes.getSecondaryColor();
        Label = new g0_2(0L, s_2.f(20), fontFamilyVariant.d(), null, null, secondaryColor3, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(24), null, null, null, null, null, 4128729, null);
        k_2 secondaryColor4 = ThemeBrushes.getSecondaryColor();
        Title = new g0_2(0L, s_2.f(15), fontFamilyVariant.d(), null, null, secondaryColor4, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(18), null, null, null, null, null, 4128729, null);
        k_2 secondaryColor5 = ThemeBrushes.getSecondaryColor();
        // Small is the only style with a non-zero first argument, taken from ThemeColors.getWhite,
        // and it passes 4128728 instead of 4128729. Keep that pair together when editing.
        Small = new g0_2(ThemeColors.getWhite(), s_2.f(8), fontFamilyVariant.d(), null, null, secondaryColor5, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(10), null, null, null, null, null, 4128728, null);
    }

    public static final g0_2 getBody() {
        return Body;
    }

    public static final g0_2 getHeadline() {
        return Headline;
    }

    public static final g0_2 getLabel() {
        return Label;
    }

    public static final g0_2 getSmall() {
        return Small;
    }

    public static final g0_2 getSubtitle() {
        return Subtitle;
    }

    public static final g0_2 getTitle() {
        return Title;
    }
}
