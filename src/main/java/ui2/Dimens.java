package ui2;

import t2.g_2;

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
        spacingSmall = g_2.g(8);
        spacingMedium = g_2.g(16);
        spacingLarge = g_2.g(20);
        spacingXLarge = g_2.g(24);
        spacingXXLarge = g_2.g(48);
    }
}
