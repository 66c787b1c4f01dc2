/*
 * Draws the white settings icon, sized to fill its parent, as a two-argument lambda that takes
 * only a composer and flags. TopBarComposables wraps the shared instance as settingsIconContent,
 * and TopBarKt.topBar passes that to the settings IconButton. invoke unpacks the arguments and
 * calls drawSettingsIcon.
 */
package ui.topbar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.compose.ComposeJava;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.resources5.DrawableIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;


public final class SettingsIconComposable extends Lambda implements Function2 {

    public static final SettingsIconComposable instance = new SettingsIconComposable();

    public SettingsIconComposable() {
        super(2);
    }

    public final void drawSettingsIcon(Composer $composer, int $changed) {
        // Mask 11 checks the lowest flag bits: $changed 2 gives 2 & 11 = 2 and may skip, while 3
        // gives 3 and always draws the icon.
        if ((($changed & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1916078088 matches the one TopBarComposables passes when wrapping this
                // lambda.
                ComposerKt.traceEventStart(1916078088, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ComposableSingletons$TopBarKt.lambda-2.<anonymous> (TopBar.kt:78)");
            }

            Painter iconPainter = PainterResources_androidKt.painterResource(DrawableIds.ic_baseline_settings_24, $composer, 0);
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
     * Generic two-argument entry point. Casts the composer, unboxes the flags and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Any Number is accepted because only intValue() is read; any other type throws
        // ClassCastException.
        drawSettingsIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
