/*
 * Builds six Compose FontFamily values once at class load, each from one bundled font resource at
 * a fixed weight, and exposes four of them through role-named getters.
 */
package app.theme2;

import app.resources5.FontIds;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;

public abstract class AppTextStyles {
    /**
     * Despite their TextStyle names, these fields hold FontFamily values. The weights are 700 for
     * bold, 600 for both semibold faces, 500 for both medium faces and 400 for regular.
     */
    public static final FontFamily boldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.montserrat_bold, new FontWeight(700), 0, 0, 12, null));
    public static final FontFamily semiboldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.montserrat_semibold, new FontWeight(600), 0, 0, 12, null));
    public static final FontFamily latoSemiboldTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.lato_semibold, new FontWeight(600), 0, 0, 12, null));
    public static final FontFamily robotoMediumTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.roboto_medium, new FontWeight(500), 0, 0, 12, null));
    public static final FontFamily mediumTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.montserrat_medium, new FontWeight(500), 0, 0, 12, null));
    public static final FontFamily regularTextStyle = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontIds.montserrat_regular, new FontWeight(400), 0, 0, 12, null));

    /**
     * Buttons use Montserrat medium, body text Montserrat regular, subtitles Montserrat semibold
     * and captions Roboto medium; boldTextStyle and latoSemiboldTextStyle have no getter and are
     * read as fields.
     */
    public static FontFamily getButtonTextStyle() {
        return mediumTextStyle;
    }

    public static FontFamily getBodyTextStyle() {
        return regularTextStyle;
    }

    public static FontFamily getSubtitleTextStyle() {
        return semiboldTextStyle;
    }

    public static FontFamily getCaptionTextStyle() {
        return robotoMediumTextStyle;
    }
}
