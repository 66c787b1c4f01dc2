package app.theme2;

import g1.g_2;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import tx.l_2;
import tx.r_2;

/**
 * Colors are built with f2_2.d from packed 32-bit ARGB values written as longs; f2_2.b is used for
 * the one int literal.
 */
public abstract class AppColors {
    public static final long coralColor = f2_2.d(4293322470L);
    public static final long oceanColor = f2_2.d(4280756007L);
    public static final long tealColor = f2_2.d(4280229663L);
    public static final long navyColor = f2_2.d(2164260863L);
    public static final long black12Color = f2_2.b(0x33FFFFFF);

    public static final long textPrimaryColor = f2_2.d(4281348144L);
    public static final long dividerAlpha = f2_2.d(3207672113L);

    public static final long whiteColor = f2_2.d(4294560596L);

    public static final long accentAlpha = f2_2.d(4291413450L);

    public static final long lightGradientStartColor = f2_2.d(4293241702L);
    public static final long lightGradientEndColor = f2_2.d(4292335970L);

    public static final long darkGradientStartColor = f2_2.d(4294269273L);
    public static final long darkGradient20Color = f2_2.d(4294107458L);
    public static final long darkGradient40Color = f2_2.d(4286838118L);
    public static final long darkGradient60Color = f2_2.d(4283032826L);
    public static final long darkGradient80Color = f2_2.d(4292182014L);
    public static final long darkGradientEndColor = f2_2.d(4294269787L);

    public static final long chipGradientStartColor = f2_2.d(4281216558L);
    public static final long chipGradientEndColor = f2_2.d(4280229663L);

    public static final long surfaceAlpha = f2_2.d(4281348144L);
    public static final long surfaceColor = f2_2.d(4293239654L);

    public static final long hintAlpha = f2_2.d(4285132974L);
    public static final long overlayAlpha = f2_2.d(4294015077L);

    /**
     * These repeat the values of oceanColor, tealColor and navyColor; changing one set does not
     * change the other.
     */
    public static final long oceanColorCopy = f2_2.d(4280756007L);
    public static final long tealColorCopy = f2_2.d(4280229663L);
    public static final long navyColorCopy = f2_2.d(2164260863L);

    public static final long cardShadow = f2_2.d(4288124823L);
    public static final long chipBorderColor = f2_2.d(4284350464L);
    public static final long rippleAlpha = f2_2.d(4282532676L);

    /**
     * Each gradient is built from a stop list of (offset, color) pairs, with offsets from 0.0 to
     * 1.0.
     */
    public static final l_2[] defaultGradientStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0f, d2_2.j(f2_2.d(4281216558L))), r_2.a(1.0f, d2_2.j(f2_2.d(4280229663L)))})).toArray(new l_2[0]);
    /**
     * The stops are copied with Arrays.copyOf before being passed, so the brush does not share the
     * array exposed as defaultGradientStops.
     */
    public static final t1_2 defaultGradientBrush = t1_2.a_2.d(t1_2.b, (l_2[]) Arrays.copyOf(defaultGradientStops, defaultGradientStops.length), 0L, 0L, 0, 14, null);

    public static t1_2 getDefaultGradient() {
        return defaultGradientBrush;
    }

    /**
     * Static fields initialize in text order; lightGradientStops must stay after
     * lightGradientStartColor and lightGradientEndColor, or it would read them as 0.
     */
    public static final l_2[] lightGradientStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0f, d2_2.j(lightGradientStartColor)), r_2.a(1.0f, d2_2.j(lightGradientEndColor))})).toArray(new l_2[0]);
    /**
     * The two g_2.a points give the start and end of the gradient, from 0,0 to 0,positive
     * infinity.
     */
    public static final t1_2 lightGradientBrush = t1_2.a_2.d(t1_2.b, (l_2[]) Arrays.copyOf(lightGradientStops, lightGradientStops.length), g_2.a(0.0f, Float.POSITIVE_INFINITY), g_2.a(0.0f, 0.0f), 0, 8, null);

    /**
     * Six stops evenly spaced every 0.2 from 0.0 to 1.0, one per darkGradient color.
     */
    public static final l_2[] progressGradientStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0f, d2_2.j(darkGradientStartColor)), r_2.a(0.2f, d2_2.j(darkGradient20Color)), r_2.a(0.4f, d2_2.j(darkGradient40Color)), r_2.a(0.6f, d2_2.j(darkGradient60Color)), r_2.a(0.8f, d2_2.j(darkGradient80Color)), r_2.a(1.0f, d2_2.j(darkGradientEndColor))})).toArray(new l_2[0]);
    public static final l_2[] chipGradientStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0f, d2_2.j(chipGradientStartColor)), r_2.a(1.0f, d2_2.j(chipGradientEndColor))})).toArray(new l_2[0]);
    /**
     * Built from the same arguments as lightGradientBrush but as a separate instance.
     */
    public static final t1_2 lightGradientBrushAlt = t1_2.a_2.d(t1_2.b, (l_2[]) Arrays.copyOf(lightGradientStops, lightGradientStops.length), g_2.a(0.0f, Float.POSITIVE_INFINITY), g_2.a(0.0f, 0.0f), 0, 8, null);
    public static final t1_2 progressGradientBrush = t1_2.a_2.j(t1_2.b, (l_2[]) Arrays.copyOf(progressGradientStops, progressGradientStops.length), 0L, 2, null);
    public static final t1_2 chipGradientBrush = t1_2.a_2.d(t1_2.b, (l_2[]) Arrays.copyOf(chipGradientStops, chipGradientStops.length), 0L, 0L, 0, 14, null);
    /**
     * Uses the same colors as chipGradientStartColor and chipGradientEndColor, written out again
     * as literals.
     */
    public static final l_2[] secondaryGradientStops = (l_2[]) ((Collection) ux.r_2.n(new l_2[]{r_2.a(0.0f, d2_2.j(f2_2.d(4281216558L))), r_2.a(1.0f, d2_2.j(f2_2.d(4280229663L)))})).toArray(new l_2[0]);
    public static final t1_2 secondaryGradientBrush = t1_2.a_2.d(t1_2.b, (l_2[]) Arrays.copyOf(secondaryGradientStops, secondaryGradientStops.length), 0L, 0L, 0, 14, null);

    public static final List<d2_2> lightBrushes = ux.r_2.n(new d2_2[]{d2_2.j(f2_2.d(4293908787L)), d2_2.j(f2_2.d(4293807911L))});

    public static final List<d2_2> chipBrushes = ux.r_2.n(new d2_2[]{d2_2.j(f2_2.d(4285458213L)), d2_2.j(f2_2.d(4282743021L))});
    public static final List<d2_2> secondaryBrushes = ux.r_2.n(new d2_2[]{d2_2.j(f2_2.d(4293346746L)), d2_2.j(f2_2.d(4286404067L))});
    public static final List<d2_2> darkBrushes = ux.r_2.n(new d2_2[]{d2_2.j(f2_2.d(4282766311L)), d2_2.j(f2_2.d(4279650474L))});

    public static List<d2_2> getSecondaryBrushes() {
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

    public static List<d2_2> getLightBrushes() {
        return lightBrushes;
    }

    public static List<d2_2> getDarkBrushes() {
        return darkBrushes;
    }

    public static long getCardShadow() {
        return cardShadow;
    }

    public static List<d2_2> getChipBrushes() {
        return chipBrushes;
    }

    public static long getRippleAlpha() {
        return rippleAlpha;
    }

}
