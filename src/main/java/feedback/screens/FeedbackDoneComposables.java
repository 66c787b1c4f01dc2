/*
 * Builds, once at class load, the Compose wrapper for FeedbackDoneButton under key 1457432252 and
 * exposes it through a getter.
 */
package feedback.screens;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FeedbackDoneComposables {
    public static final FeedbackDoneComposables INSTANCE;
    /**
     * The field is public, static and non-final, so the getter returns whatever value was last
     * stored here.
     */
    public static Function3 doneButtonContent;

    static {
        FeedbackDoneComposables feedbackDoneComposables = new FeedbackDoneComposables();
        INSTANCE = feedbackDoneComposables;
        doneButtonContent = ComposableLambdaKt.composableLambdaInstance(1457432252, false, FeedbackDoneButton.INSTANCE);
    }

    public final Function3 getDoneButtonContent() {
        return doneButtonContent;
    }
}
