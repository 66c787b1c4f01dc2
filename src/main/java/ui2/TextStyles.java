/*
 * Builds the text styles once in a static block and hands them out through getters, four of which
 * reuse a style under a role name. Each style passes the textStyleDefault helper a font size,
 * weight, font family and line height, for example titleStyle at 20sp with a 24sp line height in
 * Fonts' regular family; the other arguments stay 0L or null. Every getter returns the shared
 * instance, so there is one object per style.
 */
package ui2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;

import androidx.compose.ui.unit.TextUnitKt;

import theme.Fonts;

import app.resources5.FontIds;

public abstract class TextStyles {
    public static final TextStyle bodyLargeStyle;
    public static final TextStyle bodyStyle;
    public static final TextStyle captionStyle;
    public static final TextStyle headerStyle;
    public static final TextStyle labelStyle;
    /**
     * Built here rather than taken from Fonts, pairing FontIds' semibold font with weight 600;
     * only headerStyle uses it.
     */
    public static final FontFamily semiboldFontFamily;
    public static final TextStyle smallLabelStyle;
    public static final TextStyle subtitleStyle;
    public static final TextStyle titleStyle;
    public static final TextStyle tinyLabelStyle;

    public static final TextStyle getTitleStyle() {
        return titleStyle;
    }

    public static final TextStyle getSubtitleStyle() {
        return subtitleStyle;
    }

    public static final TextStyle getHeaderStyle() {
        return headerStyle;
    }

    public static final TextStyle getBodyLargeStyle() {
        return bodyLargeStyle;
    }

    public static final TextStyle getBodyStyle() {
        return bodyStyle;
    }

    public static final TextStyle getCaptionStyle() {
        return captionStyle;
    }

    public static final TextStyle getSmallLabelStyle() {
        return smallLabelStyle;
    }

    public static final TextStyle getLabelStyle() {
        return labelStyle;
    }

    public static final TextStyle getTinyLabelStyle() {
        return tinyLabelStyle;
    }

    /** The footer's notes: the small label style. */
    public static final TextStyle getFooterStyle() {
        return smallLabelStyle;
    }

    /** The footer's links: the underlined caption style. */
    public static final TextStyle getLinkStyle() {
        return captionStyle;
    }

    /**
     * Returns the same bodyLargeStyle object, so retuning that style also changes how prices look.
     */
    public static final TextStyle getPriceStyle() {
        return bodyLargeStyle;
    }

    /**
     * Returns bodyStyle itself, so discount text follows any change to it.
     */
    public static final TextStyle getDiscountStyle() {
        return bodyStyle;
    }

    static {
        // Must stay first: headerStyle reads this field, and Java will not compile a read of a
        // blank final by simple name before it is assigned.
        semiboldFontFamily = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.montserrat_semibold, new FontWeight(600), 0, 0, 12, null));
        // The weights used below are the standard Medium 500, SemiBold 600 and Bold 700.
        FontWeight.Companion fontWeights = FontWeight.Companion;
        titleStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(20), fontWeights.getMedium(), null, null, Fonts.getRegularFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(24), null, null, null, null, null, 4128729, null);
        subtitleStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(18), fontWeights.getMedium(), null, null, Fonts.getRegularFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(22), null, null, null, null, null, 4128729, null);
        headerStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(16), fontWeights.getSemiBold(), null, null, semiboldFontFamily, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(20), null, null, null, null, null, 4128729, null);
        bodyLargeStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(12), fontWeights.getMedium(), null, null, Fonts.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(14), null, null, null, null, null, 4128729, null);
        bodyStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(10), fontWeights.getMedium(), null, null, Fonts.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(12), null, null, null, null, null, 4128729, null);
        // Only the caption passes a text decoration, an underline, and only it ends with 4124633
        // rather than 4128729, a difference of 4096; its line height equals its 9sp size.
        captionStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(9), fontWeights.getBold(), null, null, Fonts.getSemiboldFont(), null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline(), null, null, null, TextUnitKt.getSp(9), null, null, null, null, null, 4124633, null);
        smallLabelStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(8), fontWeights.getMedium(), null, null, Fonts.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(9), null, null, null, null, null, 4128729, null);
        labelStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(10), fontWeights.getMedium(), null, null, Fonts.getMediumFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(12), null, null, null, null, null, 4128729, null);
        // Same 8sp size, weight and family as smallLabelStyle; the two differ only in line height,
        // 10sp here against 9sp.
        tinyLabelStyle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(8), fontWeights.getMedium(), null, null, Fonts.getSemiboldFont(), null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(10), null, null, null, null, null, 4128729, null);
    }
}
