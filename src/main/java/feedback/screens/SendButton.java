/*
 * Draws the send label as a Compose lambda with one shared instance. FeedbackNotDoneComposables
 * stores it as sendButtonContent under key -582914939, the same key used for tracing here. invoke
 * casts the arguments Compose passes and forwards them to content.
 */
package feedback.screens;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import app.res2.StringResources;

import androidx.compose.ui.res.StringResources_androidKt;

public final class SendButton extends Lambda implements Function3 {
    public static final SendButton INSTANCE = new SendButton();

    public SendButton() {
        // Arity 3 matches invoke: row scope, composer and changed flags.
        super(3);
    }

    public final void content(RowScope button, Composer composer, int $changed) {
        // Skips only if $changed masked with 81 is exactly 16 and the composer allows skipping.
        // For example, 0 masks to 0 and draws.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-582914939, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-6.<anonymous> (FeedbackNotDone.kt:260)");
            }
            // Uses the SEND string resource, opaque black, at 16 sp, the same size as the dismiss
            // label.
            ComposeJava.text3(StringResources_androidKt.stringResource(StringResources.SEND, composer, 0), null, ColorKt.Color(0xFF000000L), TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reuses the text emitted earlier when nothing changed.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A null changed value throws when it is unboxed, and wrong types throw
        // ClassCastException.
        content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
