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
 * Renders the dismiss label in a button row at 16sp, larger than the 14sp category buttons.
 */
public final class DismissButton extends ArityLambda implements TriFunction {
    public static final DismissButton INSTANCE = new DismissButton();

    public DismissButton() {
        super(3);
    }

    public final void content(RowContentScope button, ComposerHandle composer, int $changed) {
        // Skips only when the masked $changed bits equal 16 and the composer allows skipping.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                // Key -1286130930 must match dismissButtonContent's registration.
                ComposeTracing.traceEventStart(-1286130930, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedbackNotDoneKt.lambda-5.<anonymous> (FeedbackNotDone.kt:237)");
            }
            TextComposables.text(StringResolver.resolve(StringResources.DISMISS, composer, 0), null, ColorValue.Companion.contentColor(), SpKt.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522);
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
        // The third argument must be a Number; it becomes the $changed flags.
        content((RowContentScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }
}
