/*
 * Three text sizes for the theme, 11, 14 and 16 sp, computed once as packed TextUnit longs and
 * returned by plain getters.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextSizes {
    public static final long smallSize = TextUnitKt.getSp(11);
    public static final long mediumSize = TextUnitKt.getSp(14);
    public static final long largeSize = TextUnitKt.getSp(16);

    public static long getSmallSize() {
        return smallSize;
    }

    public static long getMediumSize() {
        return mediumSize;
    }

    public static long getLargeSize() {
        return largeSize;
    }
}
