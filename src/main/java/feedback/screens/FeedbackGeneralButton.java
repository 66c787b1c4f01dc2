/*
 * Draws the general-feedback label as a Compose lambda with one shared instance.
 * FeedbackNotDoneComposables stores it as generalButtonContent under key -1169393514, the same key
 * used for tracing here. invoke unboxes what Compose passes and forwards it to content.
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

public final class FeedbackGeneralButton extends Lambda implements Function3 {
    public static final FeedbackGeneralButton INSTANCE = new FeedbackGeneralButton();

    public FeedbackGeneralButton() {
        // Arity 3 fits the row scope, composer and changed flags given to invoke.
        super(3);
    }

    public final void content(RowScope button, Composer composer, int $changed) {
        // Skipping needs both ($changed & 81) == 16 and composer.getSkipping(). For example,
        // $changed 16 with skipping disabled still draws the text.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1169393514, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-1.<anonymous> (FeedbackNotDone.kt:146)");
            }
            // Uses the FEEDBACK_GENERAL string resource, opaque black, at 14 sp, matching the bug,
            // missing-feature and other labels.
            ComposeJava.text3(StringResources_androidKt.stringResource(StringResources.FEEDBACK_GENERAL, composer, 0), null, ColorKt.Color(0xFF000000L), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Keeps the earlier output of this group when nothing changed.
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
