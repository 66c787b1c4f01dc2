package app.rating.ui;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import java.util.Arrays;
import java.util.Collection;

import tx.l_2;
import tx.r_2;

public abstract class RatingTheme {
	/**
	 * Long fields hold packed colours produced by f2_2.d from ARGB literals.
	 */
	public static final long shadowColor = f2_2.d(0xFF2E2E2EL);
	public static final long highlightColor = f2_2.d(0xFFFDFDFDL);

	public static final l_2[] gradientStops;
	public static final t1_2 gradientBrush;

	static {
		// Stops are evenly spaced at 0.2 intervals, and the first and last colours are almost the
		// same so the gradient nearly wraps around.
		gradientStops =
						(l_2[]) ((Collection) ux.r_2.n(
										new l_2[]{
										r_2.a(0.0f, d2_2.j(f2_2.d(0xFFF55959L))),
										r_2.a(0.2f, d2_2.j(f2_2.d(0xFFF2E142L))),
										r_2.a(0.4f, d2_2.j(f2_2.d(0xFF83F566L))),
										r_2.a(0.6f, d2_2.j(f2_2.d(0xFF49E4FAL))),
										r_2.a(0.8f, d2_2.j(f2_2.d(0xFFD57FFEL))),
										r_2.a(1.0f, d2_2.j(f2_2.d(0xFFF55B5BL)))
						}
						)).toArray(new  l_2[0]);
		// Takes a copy of the stops, so changing gradientStops after this point does not affect
		// the brush.
		gradientBrush =
						t1_2.a_2.j(
										t1_2.b,
										Arrays.copyOf(gradientStops, gradientStops.length),
										0L,
										2,
										null
						);
	}

	public static final long e() {
		return shadowColor;
	}

	public static final t1_2 d() {
		return gradientBrush;
	}

	public static final long f() {
		return feedbackColor;
	}

	/**
	 * This one is built from an int with f2_2.b, unlike the other colours, which use f2_2.d with
	 * longs.
	 */
	public static final long feedbackColor = f2_2.b(0x4DFFFFFF);

	public static final long g() {
		return iconColor;
	}

	public static final long iconColor = f2_2.d(0xCCFFFFFFL);

	public static final t1_2 b() {
		return ratingBrush;
	}

	/**
	 * Two-colour brush; the 0 and 14 arguments leave the remaining parameters at their defaults.
	 */
	public static final t1_2 ratingBrush =
					t1_2.a_2.m(
									t1_2.b,
									ux.r_2.n(
													new d2_2[]{
									d2_2.j(f2_2.d(0xFFFFFFFFL)),
									d2_2.j(f2_2.d(0xFFFFF73EL))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);

	public static final t1_2 c() {
		return feedbackBrush;
	}

	public static final t1_2 feedbackBrush =
					t1_2.a_2.m(
									t1_2.b,
									ux.r_2.n(
													new d2_2[]{
									d2_2.j(f2_2.d(0xFFC1C1C1L)),
									d2_2.j(f2_2.d(0xFF008080L))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);

	public static final t1_2 a() {
		return finalBrush;
	}

	public static final t1_2 finalBrush =
					t1_2.a_2.m(
									t1_2.b,
									ux.r_2.n(
													new d2_2[]{
									d2_2.j(f2_2.d(0xFFC1C1C1L)),
									d2_2.j(f2_2.d(0xFF3C0061L))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);
}
