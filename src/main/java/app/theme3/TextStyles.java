/*
 * Builds six shared Compose text styles through ComposeJava.textStyleDefault once, when the class
 * is first used, and its getters return those same instances. All use medium weight and pair a
 * font size with a larger second size. Headline alone takes the semibold font family, and Small
 * alone sets a color.
 */
package app.theme3;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import app.ui.compose.ComposeJava;

import theme.Fonts;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Never instantiated; every style is a static field filled by the initializer below.
 */
public abstract class TextStyles {
    public static final TextStyle Body;
    public static final TextStyle Headline;
    public static final TextStyle Label;
    public static final TextStyle Small;
    public static final TextStyle Subtitle;
    public static final TextStyle Title;

    static {
        // Headline pairs the semibold font family with a medium weight, at 24sp and 30sp.
        FontFamily headlineFont = Fonts.getSemiboldFont();
        FontWeight.Companion fontWeight = FontWeight.Companion;
        Headline = ComposeJava.textStyleDefault(
                0L, TextUnitKt.getSp(24), fontWeight.getMedium(), null, null, headlineFont, null, 0L,
                null, null, null, 0L, null, null, null,
                null, TextUnitKt.getSp(30), null, null, null, null, null, 4128729,
                null);
        FontFamily subtitleFont = Fonts.getMediumFont();
        // Subtitle, Body, Label and Title differ only in the two sizes; each reads the medium font
        // afresh.
        Subtitle = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(16), fontWeight.getMedium(), null, null, subtitleFont, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(20), null, null, null, null, null, 4128729, null);
        FontFamily bodyFont = Fonts.getMediumFont();
        Body = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(14), fontWeight.getMedium(), null, null, bodyFont, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(17), null, null, null, null, null, 4128729, null);
        FontFamily labelFont = Fonts.getMediumFont();
        Label = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(20), fontWeight.getMedium(), null, null, labelFont, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(24), null, null, null, null, null, 4128729, null);
        FontFamily titleFont = Fonts.getMediumFont();
        Title = ComposeJava.textStyleDefault(0L, TextUnitKt.getSp(15), fontWeight.getMedium(), null, null, titleFont, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(18), null, null, null, null, null, 4128729, null);
        FontFamily smallFont = Fonts.getMediumFont();
        // Small is the smallest style, 8sp and 10sp, and the only one given a color; calling
        // ThemeColors.getWhite here initializes ThemeColors first if that has not happened yet.
        Small = ComposeJava.textStyleDefault(ThemeColors.getWhite(), TextUnitKt.getSp(8), fontWeight.getMedium(), null, null, smallFont, null, 0L, null, null, null, 0L, null, null, null, null, TextUnitKt.getSp(10), null, null, null, null, null, 4128728, null);
    }

    public static final TextStyle getBody() {
        return Body;
    }

    public static final TextStyle getHeadline() {
        return Headline;
    }

    public static final TextStyle getLabel() {
        return Label;
    }

    public static final TextStyle getSmall() {
        return Small;
    }

    public static final TextStyle getSubtitle() {
        return Subtitle;
    }

    public static final TextStyle getTitle() {
        return Title;
    }
}
