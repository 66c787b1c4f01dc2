package app.theme;

import h1.d2_2;
import h1.f2_2;

import tx.l_2;
import tx.r_2;

public abstract class ColorPalette {
    /**
     * Colors are packed ARGB values converted to the UI color type once at load.
     */
    public static final long primaryColor = f2_2.d(4281216558L);
    public static final long secondaryColor = f2_2.d(4280229663L);

    /**
     * Two-stop gradient running from the primary color at 0 to the secondary color at 1.
     */
    public static final l_2[] gradientStops = ux.r_2.n(
            r_2.a(0.0f, d2_2.j(primaryColor)),
            r_2.a(1.0f, d2_2.j(secondaryColor))
    ).toArray(new l_2[0]);

    public static final long highlightColor = f2_2.d(4281742902L);

    public static long getHighlightColor() {
        return highlightColor;
    }
}
