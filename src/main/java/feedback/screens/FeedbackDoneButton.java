package feedback.screens;

import layout.RowContentScope;

import graphics.ColorValue;

import functions.TriFunction;

import lambdas.ArityLambda;

import material.TextComposables;

import runtime.ComposeTracing;
import runtime.ComposerHandle;

import types.UnitValue;

import app.res2.StringResources;

import resources.StringResolver;

/**
 * Renders the done label without an explicit font size; 0L passes no sp value, unlike the other
 * buttons.
 */
public final class FeedbackDoneButton extends ArityLambda implements TriFunction {
    public static final FeedbackDoneButton INSTANCE = new FeedbackDoneButton();

    public FeedbackDoneButton() {
        super(3);
    }

    public final void content(RowContentScope button, ComposerHandle composer, int $changed) {
        // Skips only when the masked $changed bits equal 16 and the composer allows skipping.
        if (((($changed & 81) == 16) ? 1 : 0) == 0 || !composer.isSkipping()) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1457432252, $changed, -1, "com.dramenia.screens.ComposableSingletons$FeedcbackDoneKt.lambda-1.<anonymous> (FeedcbackDone.kt:89)");
            }
            // Flag values 384 and 65530 differ from the sized buttons because the size argument is
            // omitted.
            TextComposables.text(StringResolver.resolve(StringResources.FEEDBACK_DONE, composer, 0), null, ColorValue.Companion.contentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530);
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
        // Arguments are cast directly; a non-Number third argument throws.
        content((RowContentScope) p1, (ComposerHandle) p2, ((Number) p3).intValue());
        return UnitValue.INSTANCE;
    }
}
