/*
 * Draws the missing-feature label as a Compose lambda with one shared instance.
 * FeedbackNotDoneComposables stores it as missingFeatureButtonContent under key -2109429234, and
 * traceEventStart here uses the same key. invoke casts the Compose arguments and forwards them to
 * content.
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

public final class FeedbackMissingFeatureButton extends Lambda implements Function3 {
    public static final FeedbackMissingFeatureButton INSTANCE = new FeedbackMissingFeatureButton();

    public FeedbackMissingFeatureButton() {
        // Arity 3 matches invoke: row scope, composer and changed flags.
        super(3);
    }

    public final void content(RowScope button, Composer composer, int $changed) {
        // Draws whenever $changed masked by 81 differs from 16 or the composer cannot skip. For
        // example, 65 masks to 65 and draws.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2109429234, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-3.<anonymous> (FeedbackNotDone.kt:185)");
            }
            // Uses the FEEDBACK_MISSING_FEATURE string resource, opaque black (ARGB 0xFF000000),
            // at 14 sp.
            ComposeJava.text3(StringResources_androidKt.stringResource(StringResources.FEEDBACK_MISSING_FEATURE, composer, 0), null, ColorKt.Color(0xFF000000L), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Leaves the text emitted earlier in place because no input changed.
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
