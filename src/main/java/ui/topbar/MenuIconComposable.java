/*
 * Draws the white menu icon, sized to fill its parent, inside a Button's row scope.
 * TopBarComposables wraps the shared instance as menuIconContent, and TopBarKt.topBar hands that
 * to the drawer button as its content. The untyped invoke unpacks the arguments and calls
 * drawMenuIcon, which either skips or paints the icon.
 */
package ui.topbar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.compose.ComposeJava;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources5.DrawableIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


public final class MenuIconComposable extends Lambda implements kotlin.jvm.functions.Function3 {

    public static final MenuIconComposable instance = new MenuIconComposable();

    public MenuIconComposable() {
        // Arity 3 matches Function3: row scope, composer and changed flags.
        super(3);
    }

    public final void drawMenuIcon(RowScope Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips when the flag bits under mask 81 equal 16 and the composer allows skipping. For
        // example, $changed 16 gives 16 & 81 = 16 and may skip, while 17 gives 17 and always
        // redraws.
        if ((($changed & 81) == 16) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key 312365925 is the same key TopBarComposables registers for this lambda.
                ComposerKt.traceEventStart(312365925, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ComposableSingletons$TopBarKt.lambda-1.<anonymous> (TopBar.kt:53)");
            }

            Painter iconPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_baseline_menu_24, $composer, 0);
            long iconTint = ComposeJava.white();
            ComposeJava.icon(
                    iconPainter,
                    "",
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                    iconTint,
                    $composer,
                    3512,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic three-argument entry point. Unboxes the flags from a Number and returns the unit
     * value Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The casts throw ClassCastException if the arguments are not a RowScope, a Composer and a
        // Number.
        drawMenuIcon((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
