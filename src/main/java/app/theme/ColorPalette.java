/*
 * Shared colours for the theme, each stored as a packed Compose colour long built from an ARGB
 * long. gradientStops turns the primary and secondary colours into a two-stop list for gradient
 * brushes.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import app.ui.compose.ComposeJava;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    public static final long primaryColor = ColorKt.Color(4281216558L);
    public static final long secondaryColor = ColorKt.Color(4280229663L);

    /**
     * Offset 0.0 maps to the primary colour and 1.0 to the secondary. The longs are boxed because
     * Pair holds objects.
     */
    public static final Pair[] gradientStops = CollectionsKt.listOf(
            TuplesKt.to(0.0f, ComposeJava.boxColor(primaryColor)),
            TuplesKt.to(1.0f, ComposeJava.boxColor(secondaryColor))
    ).toArray(new Pair[0]);

    public static final long highlightColor = ColorKt.Color(4281742902L);

    public static long getHighlightColor() {
        return highlightColor;
    }
}
