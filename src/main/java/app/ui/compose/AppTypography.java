/*
 * Builds six single-font FontFamily constants once, when the class is first initialised, each
 * pairing one bundled font resource with a numeric weight. The accessors return those shared
 * instances. titleFontFamily and getMontserratSemiBoldTextStyle return the same semi-bold family,
 * and textFontFamily and getMontserratRegularTextStyle return the same regular one. BoldTextStyle,
 * LatoSemiBoldTextStyle and MediumRobotoTextStyle have no accessor and are read through their
 * public fields.
 */
package app.ui.compose;

import app.res.FontRes;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTypography {
    public static final FontFamily BoldTextStyle;
    public static final FontFamily SemiBoldTextStyle;
    public static final FontFamily LatoSemiBoldTextStyle;
    public static final FontFamily MediumRobotoTextStyle;
    public static final FontFamily MontserratMediumTextStyle;
    public static final FontFamily MontserratRegularTextStyle;

    /**
     * Returns the cached family; no FontFamily is built per call, so callers can compare
     * instances.
     */
    public static final FontFamily getMontserratRegularTextStyle() {
        return MontserratRegularTextStyle;
    }

    public static final FontFamily getMontserratMediumTextStyle() {
        return MontserratMediumTextStyle;
    }

    public static final FontFamily getMontserratSemiBoldTextStyle() {
        return SemiBoldTextStyle;
    }

    /** The dialogs' titles (the watermark offer): Montserrat semi-bold. */
    public static final FontFamily titleFontFamily() {
        return SemiBoldTextStyle;
    }

    /** The dialogs' texts: Montserrat regular. */
    public static final FontFamily textFontFamily() {
        return MontserratRegularTextStyle;
    }

    static {
        // Each weight matches the resource it wraps, from 700 for bold down to 400 for regular.
        // Every field is final, so each must be assigned exactly once in this block.
        BoldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.montserrat_bold, new FontWeight(700), 0, 0, 12, null));

        SemiBoldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.montserrat_semibold, new FontWeight(600), 0, 0, 12, null));

        LatoSemiBoldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.lato_semibold, new FontWeight(600), 0, 0, 12, null));

        MediumRobotoTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.roboto_medium, new FontWeight(500), 0, 0, 12, null));

        MontserratMediumTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.montserrat_medium, new FontWeight(500), 0, 0, 12, null));

        MontserratRegularTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontRes.montserrat_regular, new FontWeight(400), 0, 0, 12, null));
    }
}
