/*
 * Builds a theme's gradient brushes and extra colors as static constants when the class loads. Two
 * colors feed a two-stop linear gradient, and six more feed a sweep gradient with stops every 0.2
 * from 0 to 1; the getters return the cached brushes. Static fields initialize top to bottom, so
 * each stop array must stay below the colors it reads and each brush below its stops, since Java
 * rejects a forward reference by simple name.
 */
package theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import java.util.Arrays;
import java.util.Collection;

import app.ui.compose.ComposeJava;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class Brushes {
    public static final long startColor = ColorKt.Color(4281216558L);
    public static final long endColor = ColorKt.Color(4280229663L);
    /**
     * Pairs each offset with its boxed color; the listOf and toArray round trip only yields a Pair
     * array for the spread calls below.
     */
    public static final Pair[] startColorStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0F, ComposeJava.boxColor(startColor)), TuplesKt.to(1.0F, ComposeJava.boxColor(endColor))})).toArray(new Pair[0]);
    public static final Brush startBrush = ComposeJava.linearGradientDefault(Brush.Companion, Arrays.copyOf(startColorStops, startColorStops.length), 0L, 0L, 0, 14, null);
    public static final long stopColor0 = ColorKt.Color(4294269273L);
    public static final long stopColor1 = ColorKt.Color(4294107458L);
    public static final long stopColor2 = ColorKt.Color(4286838118L);
    public static final long stopColor3 = ColorKt.Color(4283032826L);
    public static final long stopColor4 = ColorKt.Color(4292182014L);
    public static final long stopColor5 = ColorKt.Color(4294269787L);
    public static final Pair[] endColorStops = (Pair[]) ((Collection) CollectionsKt.listOf(new Pair[]{TuplesKt.to(0.0F, ComposeJava.boxColor(stopColor0)), TuplesKt.to(0.2F, ComposeJava.boxColor(stopColor1)), TuplesKt.to(0.4F, ComposeJava.boxColor(stopColor2)), TuplesKt.to(0.6F, ComposeJava.boxColor(stopColor3)), TuplesKt.to(0.8F, ComposeJava.boxColor(stopColor4)), TuplesKt.to(1.0F, ComposeJava.boxColor(stopColor5))})).toArray(new Pair[0]);
    public static final Brush endBrush = ComposeJava.sweepGradientDefault(Brush.Companion, Arrays.copyOf(endColorStops, endColorStops.length), 0L, 2, null);
    public static final long shadowColor = ColorKt.Color(1291845632);
    public static final long overlayColor = ColorKt.Color(4285132974L);
    public static final long borderColor = ColorKt.Color(738197503);
    /**
     * Built from the same literal as stopColor3, so the two hold equal values.
     */
    public static final long accentColor = ColorKt.Color(4283032826L);

    public static final Brush getStartBrush() {
        return startBrush;
    }

    public static final Brush getEndBrush() {
        return endBrush;
    }
}
