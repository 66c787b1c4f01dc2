/*
 * Holds five spacing sizes as static floats set in a static block; four have getters, while
 * spacingXXLarge is read through its public field.
 */
package ui2;

import androidx.compose.ui.unit.DpKt;

public abstract class Dimens {
    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float spacingLarge;
    public static final float spacingXLarge;
    public static final float spacingXXLarge;

    public static final float getSpacingMedium() {
        return spacingMedium;
    }

    public static final float getSpacingLarge() {
        return spacingLarge;
    }

    public static final float getSpacingXLarge() {
        return spacingXLarge;
    }

    public static final float getSpacingSmall() {
        return spacingSmall;
    }

    static {
        // Dp is a Kotlin value class, so from Java each size is its plain float, getDp(8) giving
        // 8.0.
        spacingSmall = DpKt.getDp(8);
        spacingMedium = DpKt.getDp(16);
        spacingLarge = DpKt.getDp(20);
        spacingXLarge = DpKt.getDp(24);
        spacingXXLarge = DpKt.getDp(48);
    }
}
