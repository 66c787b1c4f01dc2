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
 * Renders the other-feedback label in a button row at 14sp in the content color.
 */
public final class FeedbackOtherButton extends ArityLambda implements TriFunction {
    public static final FeedbackOtherButton INSTANCE = new FeedbackOtherButton();

    public FeedbackOtherButton() {
        super(3);
    }

    public final void content(RowContentScope button, ComposerHandle composer, int $changed) {
        // Skips only when the masked $changed bits equal 16 and the composer allows skipping.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                // Key 1861529679 must match otherButtonContent's registration.
                ComposeTracing.traceEventStart(1861529679, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-4.<anonymous> (FeedbackNotDone.kt:203)");
            }
            TextComposables.text(StringResolver.resolve(StringResources.FEEDBACK_OTHER, composer, 0), null, ColorValue.Companion.contentColor(), SpKt.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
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
        // Arguments are cast directly; mismatched types throw ClassCastException.
        content((RowContentScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }
}
