package feedback.screens;

import layout.RowContentScope;

import graphics.ColorValue;

import functions.TriFunction;

import lambdas.ArityLambda;

import material.TextComposables;

import runtime.ComposeTracing;
import runtime.ComposerHandle;

import unit.SpKt;

import types.UnitValue;

import app.res2.StringResources;

import resources.StringResolver;

/**
 * Renders the send label in a button row at 16sp, matching the dismiss button.
 */
public final class SendButton extends ArityLambda implements TriFunction {
    public static final SendButton INSTANCE = new SendButton();

    public SendButton() {
        super(3);
    }

    public final void content(RowContentScope button, ComposerHandle composer, int $changed) {
        // Skips only when the masked $changed bits equal 16 and the composer allows skipping.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                // Key -582914939 must equal sendButtonContent's registration.
                ComposeTracing.traceEventStart(-582914939, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-6.<anonymous> (FeedbackNotDone.kt:260)");
            }
            TextComposables.text(StringResolver.resolve(StringResources.SEND, composer, 0), null, ColorValue.Companion.contentColor(), SpKt.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts each argument and always returns the Unit instance.
        content((RowContentScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }
}
