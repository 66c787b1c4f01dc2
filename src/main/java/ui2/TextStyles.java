package ui2;

import c2.g0_2;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

import t2.s_2;

import typography.ThemeBrushes;

import app.resources5.FontIds;

public abstract class TextStyles {
    public static final g0_2 bodyLargeStyle;
    public static final g0_2 bodyStyle;
    public static final g0_2 captionStyle;
    public static final g0_2 headerStyle;
    public static final g0_2 labelStyle;
    public static final k_2 semiboldFontFamily;
    public static final g0_2 smallLabelStyle;
    public static final g0_2 subtitleStyle;
    public static final g0_2 titleStyle;
    public static final g0_2 tinyLabelStyle;

    public static final g0_2 getTitleStyle() {
        return titleStyle;
    }

    public static final g0_2 getSubtitleStyle() {
        return subtitleStyle;
    }

    public static final g0_2 getHeaderStyle() {
        return headerStyle;
    }

    public static final g0_2 getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    public static final g0_2 getBodyStyle() {
        return bodyStyle;
    }

    public static final g0_2 getCaptionStyle() {
        return captionStyle;
    }

    public static final g0_2 getSmallLabelStyle() {
        return smallLabelStyle;
    }

    public static final g0_2 getLabelStyle() {
        return labelStyle;
    }

    public static final g0_2 getTinyLabelStyle() {
        return tinyLabelStyle;
    }

    static {
        semiboldFontFamily = l_2.b(p_2.b(FontIds.montserrat_semibold, new a0_2(600), 0, 0, 12, null));
        a0_2.a_2 fontWeights = a0_2.c;
        titleStyle = new g0_2(0L, s_2.f(20), fontWeights.d(), null, null, ThemeBrushes.getRegularFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(24), null, null, null, null, null, 4128729, null);
        subtitleStyle = new g0_2(0L, s_2.f(18), fontWeights.d(), null, null, ThemeBrushes.getRegularFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(22), null, null, null, null, null, 4128729, null);
        headerStyle = new g0_2(0L, s_2.f(16), fontWeights.e(), null, null, semiboldFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(20), null, null, null, null, null, 4128729, null);
        bodyLargeStyle = new g0_2(0L, s_2.f(12), fontWeights.d(), null, null, ThemeBrushes.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(14), null, null, null, null, null, 4128729, null);
        bodyStyle = new g0_2(0L, s_2.f(10), fontWeights.d(), null, null, ThemeBrushes.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(12), null, null, null, null, null, 4128729, null);
        captionStyle = new g0_2(0L, s_2.f(9), fontWeights.a(), null, null, ThemeBrushes.getSemiboldFont(), null, 0L, null, null, null, 0L, n2.k_2.b.d(), null, null, null, s_2.f(9), null, null, null, null, null, 4124633, null);
        smallLabelStyle = new g0_2(0L, s_2.f(8), fontWeights.d(), null, null, ThemeBrushes.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(9), null, null, null, null, null, 4128729, null);
        labelStyle = new g0_2(0L, s_2.f(10), fontWeights.d(), null, null, ThemeBrushes.getMediumFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(12), null, null, null, null, null, 4128729, null);
        tinyLabelStyle = new g0_2(0L, s_2.f(8), fontWeights.d(), null, null, ThemeBrushes.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, s_2.f(10), null, null, null, null, null, 4128729, null);
    }
}
