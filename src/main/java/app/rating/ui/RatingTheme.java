/*
 * Colours and brushes for the rating screen, all built once when the class is initialized. Colours
 * are packed longs made by ColorKt.Color. The sweep brush uses six position and colour stops, and
 * the three horizontal brushes each blend two colours. All of them are built through ComposeJava's
 * default-argument helpers, and the getters only return the stored fields.
 */
package app.rating.ui;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.compose.ComposeJava;
import androidx.compose.ui.graphics.Brush;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class RatingTheme {
	/**
	 * Long fields hold packed colours produced by ColorKt.Color from ARGB literals.
	 */
	public static final long shadowColor = ColorKt.Color(0xFF2E2E2EL);
	public static final long highlightColor = ColorKt.Color(0xFFFDFDFDL);

	public static final Pair[] gradientStops;
	public static final Brush gradientBrush;

	static {
		// Six stops spaced 0.2 apart, from 0.0 to 1.0. Each colour is boxed so it can sit in a
		// kotlin Pair, and the list is turned into a Pair array for the sweep-gradient call.
		gradientStops =
						(Pair[]) ((Collection) kotlin.collections.CollectionsKt.listOf(
										new Pair[]{
										TuplesKt.to(0.0f, ComposeJava.boxColor(ColorKt.Color(0xFFF55959L))),
										TuplesKt.to(0.2f, ComposeJava.boxColor(ColorKt.Color(0xFFF2E142L))),
										TuplesKt.to(0.4f, ComposeJava.boxColor(ColorKt.Color(0xFF83F566L))),
										TuplesKt.to(0.6f, ComposeJava.boxColor(ColorKt.Color(0xFF49E4FAL))),
										TuplesKt.to(0.8f, ComposeJava.boxColor(ColorKt.Color(0xFFD57FFEL))),
										TuplesKt.to(1.0f, ComposeJava.boxColor(ColorKt.Color(0xFFF55B5BL)))
						}
						)).toArray(new  Pair[0]);
		// Arrays.copyOf hands the brush a new array, so later writes into the public gradientStops
		// array do not reach the array given here.
		gradientBrush =
						ComposeJava.sweepGradientDefault(
										Brush.Companion,
										Arrays.copyOf(gradientStops, gradientStops.length),
										0L,
										2,
										null
						);
	}

	public static final long getShadowColor() {
		return shadowColor;
	}

	public static final Brush getGradientBrush() {
		return gradientBrush;
	}

	/**
	 * Returning a field declared further down works because class initialization has finished
	 * before any outside caller can reach this getter.
	 */
	public static final long getFeedbackColor() {
		return feedbackColor;
	}

	/**
	 * This one is built from an int with ColorKt.Color(int), unlike the other colours, which use ColorKt.Color with
	 * longs.
	 */
	public static final long feedbackColor = ColorKt.Color(0x4DFFFFFF);

	public static final long getIconColor() {
		return iconColor;
	}

	public static final long iconColor = ColorKt.Color(0xCCFFFFFFL);

	public static final Brush getRatingBrush() {
		return ratingBrush;
	}

	/**
	 * Blends two boxed colours from left to right; the remaining arguments are passed unchanged to
	 * ComposeJava's default-argument helper.
	 */
	public static final Brush ratingBrush =
					ComposeJava.horizontalGradientDefault(
									Brush.Companion,
									kotlin.collections.CollectionsKt.listOf(
													new Color[]{
									ComposeJava.boxColor(ColorKt.Color(0xFFFFFFFFL)),
									ComposeJava.boxColor(ColorKt.Color(0xFFFFF73EL))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);

	public static final Brush getFeedbackBrush() {
		return feedbackBrush;
	}

	/**
	 * Built the same way as ratingBrush, and it shares its first colour with finalBrush; the two
	 * brushes differ only in the second colour.
	 */
	public static final Brush feedbackBrush =
					ComposeJava.horizontalGradientDefault(
									Brush.Companion,
									kotlin.collections.CollectionsKt.listOf(
													new Color[]{
									ComposeJava.boxColor(ColorKt.Color(0xFFC1C1C1L)),
									ComposeJava.boxColor(ColorKt.Color(0xFF008080L))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);

	public static final Brush getFinalBrush() {
		return finalBrush;
	}

	public static final Brush finalBrush =
					ComposeJava.horizontalGradientDefault(
									Brush.Companion,
									kotlin.collections.CollectionsKt.listOf(
													new Color[]{
									ComposeJava.boxColor(ColorKt.Color(0xFFC1C1C1L)),
									ComposeJava.boxColor(ColorKt.Color(0xFF3C0061L))
					}
					),
									0.0f,
									0.0f,
									0,
									14,
									null
					);
}
