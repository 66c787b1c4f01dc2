/*
 * Defines one font family from the Montserrat regular resource at weight 400, created once at
 * class load and returned by getMontserratRegular for the duration badge text.
 */
package app.audioresult.ui;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import app.resources14.FontResources;

import app.ui.compose.ComposeJava;

public abstract class ResultTypography {
   public static final FontFamily montserratRegular = FontFamilyKt.FontFamily(ComposeJava.fontDefault(FontResources.montserrat_regular, new FontWeight(400), 0, 0, 12, null));

   public static final FontFamily getMontserratRegular() {
      return montserratRegular;
   }
}
