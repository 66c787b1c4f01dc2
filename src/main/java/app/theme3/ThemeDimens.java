package app.theme3;

import t2.g_2;

public abstract class ThemeDimens {
    /**
     * Fixed size computed once at class load by g_2.g from 32; every caller of getIconSize shares
     * it.
     */
    public static final float IconSize = g_2.g(32);

    public static final float getIconSize() {
        return IconSize;
    }
}
