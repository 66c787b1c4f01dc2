/*
 * A font family holding one Montserrat medium font resource at weight 500, built once when the
 * class loads and returned by getTitleStyle.
 */
package app.rating.ui;

import app.res.FontRes;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import app.ui.compose.ComposeJava;

public abstract class RatingTypography {
	public static final FontFamily titleStyle =
					FontFamilyKt.FontFamily(
									ComposeJava.fontDefault(
													FontRes.montserrat_medium,
													new FontWeight(500),
									0,
									0,
									12,
									null
									)
					);

	public static final FontFamily getTitleStyle() {
		return titleStyle;
	}
}
