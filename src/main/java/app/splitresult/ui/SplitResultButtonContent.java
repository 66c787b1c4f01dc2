/*
 * Body of a composable lambda that draws the split-result player button. invoke unboxes the
 * Composer and the change flags and calls render. render skips the group when the composer allows
 * it. Otherwise it draws one icon painted from the player_button drawable, with an empty content
 * description and a fixed tint. The icon sits inside an optional trace section whose key matches
 * the one SplitResultComposables registers this lambda with.
 */
package app.splitresult.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import app.resources5.DrawableIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class SplitResultButtonContent extends Lambda implements Function2 {
    public static final SplitResultButtonContent INSTANCE = new SplitResultButtonContent();

    public SplitResultButtonContent() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // Skipping is tried only when the change flags masked with 11 equal 2; any other
        // combination makes the icon be emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1293105027, changed, -1, "com.alvovan.videokit.splitresult.ui.ComposableSingletons$SplitResultScreenKt.lambda-1.<anonymous> (SplitResultScreen.kt:128)");
        }

        ComposeJava.icon(PainterResources_androidKt.painterResource(
                        DrawableIds.player_button,
                        composer,
                        0),
                "",
                null,
                ColorKt.Color(3439329279L),
                composer,
                3128,
                4);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
