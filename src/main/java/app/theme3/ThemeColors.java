/*
 * Holds the app's fixed Compose colors as static longs that are built when the class loads, with
 * getters for most of them that return the same fields.
 */
package app.theme3;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {

    /**
     * Each color is packed into a long by ColorKt.Color from a fixed argument; the getters below return
     * these same fields, so editing a value here changes every caller.
     */
    public static final long Black = ColorKt.Color(4294967295L);
    public static final long Blue = ColorKt.Color(4281216558L);

    /**
     * DarkBlue is built from the same argument as Blue, so the two compare equal; editing one
     * leaves the other unchanged.
     */
    public static final long DarkBlue = ColorKt.Color(4281216558L);

    public static final long DarkRed = ColorKt.Color(4280229663L);
    public static final long Gold = ColorKt.Color(4284769380L);
    public static final long Mist = ColorKt.Color(4292739219L);
    public static final long Orange = ColorKt.Color(4292673536L);
    /**
     * Red is built from the same argument as DarkRed and so equals it.
     */
    public static final long Red = ColorKt.Color(4280229663L);
    /**
     * Silver has no getter, so callers read this field directly.
     */
    public static final long Silver = ColorKt.Color(4292739146L);
    public static final long White = ColorKt.Color(4294967295L);

    public static final long getBlack() {
        return Black;
    }

    public static final long getBlue() {
        return Blue;
    }

    public static final long getDarkBlue() {
        return DarkBlue;
    }

    public static final long getDarkRed() {
        return DarkRed;
    }

    public static final long getGold() {
        return Gold;
    }

    public static final long getMist() {
        return Mist;
    }

    public static final long getOrange() {
        return Orange;
    }

    public static final long getRed() {
        return Red;
    }

    public static final long getWhite() {
        return White;
    }
}
