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
 * Renders the general-feedback label in a button row at 14sp in the content color.
 */
public final class FeedbackGeneralButton extends ArityLambda implements TriFunction {
    public static final FeedbackGeneralButton INSTANCE = new FeedbackGeneralButton();

    public FeedbackGeneralButton() {
        super(3);
    }

    public final void content(RowContentScope button, ComposerHandle composer, int $changed) {
        // Runs when the masked $changed bits differ from 16 or the composer is not skipping;
        // otherwise the group is skipped unchanged.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                // Key -1169393514 must match the key registered in FeedbackNotDoneComposables.
                ComposeTracing.traceEventStart(-1169393514, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-1.<anonymous> (FeedbackNotDone.kt:146)");
            }
            TextComposables.text(StringResolver.resolve(StringResources.FEEDBACK_GENERAL, composer, 0), null, ColorValue.Companion.contentColor(), SpKt.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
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
        // The third argument must be a Number; it is unboxed as the $changed flags.
        content((RowContentScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }
}
