/*
 * Holds the app's Compose color constants, gradient brushes and two-color lists as static fields
 * built once at class load, with getters for some of them. Colors are packed longs. Each gradient
 * stop array pairs a float position with a boxed Color and feeds one of ComposeJava's gradient
 * builders, and every caller shares the resulting Brush instances.
 */
package app.theme2;

import androidx.compose.ui.geometry.OffsetKt;

import app.ui.compose.ComposeJava;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Colors are built with ColorKt.Color from packed 32-bit ARGB values written as longs; its int overload is used for
 * the one int literal.
 */
public abstract class AppColors {
    /**
     * Several literals repeat: tealColor, chipGradientEndColor, tealColorCopy and the second stop
     * of the default and secondary gradients share one value, and oceanColor and navyColor also
     * have copy fields below.
     */
    public static final long coralColor = ColorKt.Color(4293322470L);
    public static final long oceanColor = ColorKt.Color(4280756007L);
    public static final long tealColor = ColorKt.Color(4280229663L);
    public static final long navyColor = ColorKt.Color(2164260863L);
    public static final long black12Color = ColorKt.Color(0x33FFFFFF);

    /**
     * textPrimaryColor and surfaceAlpha are built from the same literal.
     */
    public static final long textPrimaryColor = ColorKt.Color(4281348144L);
    public static final long dividerAlpha = ColorKt.Color(3207672113L);

    public static final long whiteColor = ColorKt.Color(4294560596L);

    public static final long accentAlpha = ColorKt.Color(4291413450L);

    /**
     * Java runs static initializers in textual order, so these colors must stay above the stop
     * arrays that read them; moved below, those arrays would box the default 0L instead.
     */
    public static final long lightGradientStartColor = ColorKt.Color(4293241702L);
    public static final long lightGradientEndColor = ColorKt.Color(4292335970L);

    /**
     * These six colors become stops at 0, 0.2, 0.4, 0.6, 0.8 and 1.0 in progressGradientStops,
     * evenly spaced in steps of 0.2.
     */
    public static final long darkGradientStartColor = ColorKt.Color(4294269273L);
    public static final long darkGradient20Color = ColorKt.Color(4294107458L);
    public static final long darkGradient40Color = ColorKt.Color(4286838118L);
    public static final long darkGradient60Color = ColorKt.Color(4283032826L);
    public static final long darkGradient80Color = ColorKt.Color(4292182014L);
    public static final long darkGradientEndColor = ColorKt.Color(4294269787L);

    /**
     * chipGradientStartColor uses the same literal as the first stop of defaultGradientStops and
     * secondaryGradientStops.
     */
    public static final long chipGradientStartColor = ColorKt.Color(4281216558L);
    public static final long chipGradientEndColor = ColorKt.Color(4280229663L);

    public static final long surfaceAlpha = ColorKt.Color(4281348144L);
    public static final long surfaceColor = ColorKt.Color(4293239654L);

    public static final long hintAlpha = ColorKt.Color(4285132974L);
    public static final long overlayAlpha = ColorKt.Color(4294015077L);

    public static final long oceanColorCopy = ColorKt.Color(4280756007L);
    public static final long tealColorCopy = ColorKt.Color(4280229663L);
    public static final long navyColorCopy = ColorKt.Color(2164260863L);

    public static final long cardShadow = ColorKt.Color(4288124823L);
    public static final long chipBorderColor = ColorKt.Color(4284350464L);
    public static final long rippleAlpha = ColorKt.Color(4282532676L);

    /**
     * Each Pair holds a stop position from 0 to 1 and a Color boxed from its packed long. listOf
     * followed by toArray turns the pairs into a Pair array, and Arrays.copyOf below hands the
     * builder a separate copy of it.
     */
    public static final Pair[] defaultGradientStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(ColorKt.Color(4281216558L))), TuplesKt.to(1.0f, ComposeJava.boxColor(ColorKt.Color(4280229663L)))})).toArray(new Pair[0]);
    public static final Brush defaultGradientBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(defaultGradientStops, defaultGradientStops.length), 0L, 0L, 0, 14, null);

    /**
     * Returns the brush built once at class load, so every call gets the same instance.
     */
    public static Brush getDefaultGradient() {
        return defaultGradientBrush;
    }

    public static final Pair[] lightGradientStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(lightGradientStartColor)), TuplesKt.to(1.0f, ComposeJava.boxColor(lightGradientEndColor))})).toArray(new Pair[0]);
    /**
     * The two OffsetKt.Offset points give the start and end of the gradient, from 0,0 to 0,positive
     * infinity.
     */
    public static final Brush lightGradientBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(lightGradientStops, lightGradientStops.length), OffsetKt.Offset(0.0f, Float.POSITIVE_INFINITY), OffsetKt.Offset(0.0f, 0.0f), 0, 8, null);

    public static final Pair[] progressGradientStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(darkGradientStartColor)), TuplesKt.to(0.2f, ComposeJava.boxColor(darkGradient20Color)), TuplesKt.to(0.4f, ComposeJava.boxColor(darkGradient40Color)), TuplesKt.to(0.6f, ComposeJava.boxColor(darkGradient60Color)), TuplesKt.to(0.8f, ComposeJava.boxColor(darkGradient80Color)), TuplesKt.to(1.0f, ComposeJava.boxColor(darkGradientEndColor))})).toArray(new Pair[0]);
    public static final Pair[] chipGradientStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(chipGradientStartColor)), TuplesKt.to(1.0f, ComposeJava.boxColor(chipGradientEndColor))})).toArray(new Pair[0]);
    /**
     * Built from the same stops and the same two offsets as lightGradientBrush, but as a separate
     * Brush instance.
     */
    public static final Brush lightGradientBrushAlt = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(lightGradientStops, lightGradientStops.length), OffsetKt.Offset(0.0f, Float.POSITIVE_INFINITY), OffsetKt.Offset(0.0f, 0.0f), 0, 8, null);
    /**
     * The only brush here built through sweepGradientDefault; it takes the six-stop progress
     * array.
     */
    public static final Brush progressGradientBrush = ComposeJava.sweepGradientDefault(Brush.Companion, Arrays.copyOf(progressGradientStops, progressGradientStops.length), 0L, 2, null);
    public static final Brush chipGradientBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(chipGradientStops, chipGradientStops.length), 0L, 0L, 0, 14, null);
    /**
     * Uses the same positions and literals as defaultGradientStops.
     */
    public static final Pair[] secondaryGradientStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0f, ComposeJava.boxColor(ColorKt.Color(4281216558L))), TuplesKt.to(1.0f, ComposeJava.boxColor(ColorKt.Color(4280229663L)))})).toArray(new Pair[0]);
    public static final Brush secondaryGradientBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(secondaryGradientStops, secondaryGradientStops.length), 0L, 0L, 0, 14, null);

    /**
     * Despite their Brushes names, these four fields hold two-element List<Color> values, not
     * Brush objects.
     */
    public static final List<Color> lightBrushes = CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4293908787L)), ComposeJava.boxColor(ColorKt.Color(4293807911L))});

    public static final List<Color> chipBrushes = CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4285458213L)), ComposeJava.boxColor(ColorKt.Color(4282743021L))});
    public static final List<Color> secondaryBrushes = CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4293346746L)), ComposeJava.boxColor(ColorKt.Color(4286404067L))});
    public static final List<Color> darkBrushes = CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4282766311L)), ComposeJava.boxColor(ColorKt.Color(4279650474L))});

    /**
     * The getters return the shared static values; the Alpha-named longs are full packed colors
     * from ColorKt.Color, not alpha amounts.
     */
    public static List<Color> getSecondaryBrushes() {
        return secondaryBrushes;
    }

    public static long getSurfaceAlpha() {
        return surfaceAlpha;
    }

    public static long getAccentAlpha() {
        return accentAlpha;
    }

    public static long getDividerAlpha() {
        return dividerAlpha;
    }

    public static long getOverlayAlpha() {
        return overlayAlpha;
    }

    public static long getHintAlpha() {
        return hintAlpha;
    }

    public static List<Color> getLightBrushes() {
        return lightBrushes;
    }

    public static List<Color> getDarkBrushes() {
        return darkBrushes;
    }

    public static long getCardShadow() {
        return cardShadow;
    }

    public static List<Color> getChipBrushes() {
        return chipBrushes;
    }

    public static long getRippleAlpha() {
        return rippleAlpha;
    }

}
