/*
 * Draws the done label as a Compose lambda with one shared instance. FeedbackDoneComposables wraps
 * INSTANCE under key 1457432252, which must stay equal to the trace key here. invoke casts the
 * arguments Compose passes and forwards them to content.
 */
package feedback.screens;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.res2.StringResources;

import androidx.compose.ui.res.StringResources_androidKt;

public final class FeedbackDoneButton extends Lambda implements Function3 {
    public static final FeedbackDoneButton INSTANCE = new FeedbackDoneButton();

    public FeedbackDoneButton() {
        // Arity 3 matches the row scope, composer and changed flags that invoke receives.
        super(3);
    }

    public final void content(RowScope button, Composer composer, int $changed) {
        // Skips only if ($changed & 81) == 16 and the composer allows skipping; for example, 80
        // masks to 80 and draws.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1457432252, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedcbackDoneKt.lambda-1.<anonymous> (FeedcbackDone.kt:89)");
            }
            // Unlike the other labels, it passes 0L where they pass an sp size, together with
            // different trailing int arguments; the text is the FEEDBACK_DONE resource in opaque
            // black.
            ComposeJava.text3(StringResources_androidKt.stringResource(StringResources.FEEDBACK_DONE, composer, 0), null, ColorKt.Color(0xFF000000L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Wrong types throw ClassCastException, and a null changed value throws when it is
        // unboxed.
        content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
