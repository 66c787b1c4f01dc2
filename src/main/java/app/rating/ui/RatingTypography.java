package app.rating.ui;

import app.res.FontRes;

import h2.a0_2;
import h2.k_2;
import h2.l_2;
import h2.p_2;

public abstract class RatingTypography {
	/**
	 * The style uses weight 500 together with the montserrat_medium font.
	 */
	public static final k_2 titleStyle =
					l_2.b(
									p_2.b(
													FontRes.montserrat_medium,
													new a0_2(500),
									0,
									0,
									12,
									null
									)
					);

	public static final k_2 getTitleStyle() {
		return titleStyle;
	}
}
