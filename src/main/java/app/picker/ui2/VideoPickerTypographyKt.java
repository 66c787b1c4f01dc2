/*
 * Holds one Compose font family, Montserrat medium at weight 500, built once in the static
 * initializer and read by the menu item labels.
 */
package app.picker.ui2;

import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeJava;

import androidx.compose.ui.text.font.FontFamilyKt;

import app.resources14.FontResources;

public abstract class VideoPickerTypographyKt {

    public static final androidx.compose.ui.text.font.FontFamily montserratMediumFamily;

    public static final androidx.compose.ui.text.font.FontFamily getMontserratMediumFamily() {
        return montserratMediumFamily;
    }

    static {
        montserratMediumFamily = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_medium, new FontWeight(500), 0, 0, 12, (Object) null));
    }
}
