package ui.topbar;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds shared icon content lambdas so each one is built once and the same instance is reused
 * across recompositions.
 */
public final class TopBarComposables {

    public static final TopBarComposables instance = new TopBarComposables();

    /**
     * This key must match the one MenuIconComposable passes to ComposerKt.traceEventStart.
     */
    public static Function3 menuIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            312365925,
            false,
            MenuIconComposable.instance
    );
    /**
     * This key must match the one SettingsIconComposable passes to ComposerKt.traceEventStart.
     */
    public static Function2 settingsIconContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1916078088,
            false,
            SettingsIconComposable.instance
    );

    public final Function3 getMenuIconContent() {
        return menuIconContent;
    }

    public final Function2 getSettingsIconContent() {
        return settingsIconContent;
    }
}
