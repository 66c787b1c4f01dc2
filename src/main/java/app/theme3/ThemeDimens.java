package app.theme3;

import androidx.compose.ui.unit.DpKt;

public abstract class ThemeDimens {
    /**
     * Fixed size computed once at class load by DpKt.getDp from 32; every caller of getIconSize shares
     * it.
     */
    public static final float IconSize = DpKt.getDp(32);

    public static final float getIconSize() {
        return IconSize;
    }
}
