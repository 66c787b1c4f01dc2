package ui.topbar;

import gy.p_2;
import gy.q_2;

/**
 * Holds shared icon content lambdas so each one is built once and the same instance is reused
 * across recompositions.
 */
public final class TopBarComposables {

    public static final TopBarComposables instance = new TopBarComposables();

    /**
     * This key must match the one MenuIconComposable passes to l_2.X.
     */
    public static q_2 menuIconContent = x0.c_2.c(
            312365925,
            false,
            MenuIconComposable.instance
    );
    /**
     * This key must match the one SettingsIconComposable passes to l_2.X.
     */
    public static p_2 settingsIconContent = x0.c_2.c(
            1916078088,
            false,
            SettingsIconComposable.instance
    );

    public final q_2 getMenuIconContent() {
        return menuIconContent;
    }

    public final p_2 getSettingsIconContent() {
        return settingsIconContent;
    }
}
