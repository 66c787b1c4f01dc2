package feedback.screens;

import functions.TriFunction;

import composition.ComposableLambdas;

/**
 * Holds the single done-button content lambda, built once when the class loads.
 */
public final class FeedbackDoneComposables {
    public static final FeedbackDoneComposables INSTANCE;
    public static TriFunction doneButtonContent;

    static {
        FeedbackDoneComposables feedbackDoneComposables = new FeedbackDoneComposables();
        INSTANCE = feedbackDoneComposables;
        // Key must match FeedbackDoneButton's trace key.
        doneButtonContent = ComposableLambdas.lambdaInstance(1457432252, false, FeedbackDoneButton.INSTANCE);
    }

    public final TriFunction getDoneButtonContent() {
        return doneButtonContent;
    }
}
