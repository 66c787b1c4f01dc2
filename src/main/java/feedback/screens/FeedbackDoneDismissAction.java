/*
 * Wraps a dismiss callback as a no-argument function: each call runs the callback, then enables
 * FeedbackFlags, and returns Unit.
 */
package feedback.screens;

import app.res2.FeedbackFlags;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FeedbackDoneDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public FeedbackDoneDismissAction(kotlin.jvm.functions.Function0 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    public final void dismiss() {
        onDismiss.invoke();
        // Runs after the callback, so if the callback throws, the flag is not set.
        FeedbackFlags.Companion.setEnabled(true);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
