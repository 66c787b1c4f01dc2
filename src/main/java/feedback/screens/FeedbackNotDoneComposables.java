package feedback.screens;

import functions.TriFunction;

import composition.ComposableLambdas;

/**
 * Holds one shared content lambda per feedback button, created once in the static block.
 */
public final class FeedbackNotDoneComposables {
    public static final FeedbackNotDoneComposables INSTANCE;
    public static TriFunction dismissButtonContent;
    public static TriFunction otherButtonContent;
    public static TriFunction bugButtonContent;
    public static TriFunction generalButtonContent;
    public static TriFunction missingFeatureButtonContent;
    public static TriFunction sendButtonContent;

    static {
        FeedbackNotDoneComposables feedbackNotDoneComposables = new FeedbackNotDoneComposables();
        INSTANCE = feedbackNotDoneComposables;
        // The false argument is passed unchanged for every button, so all six are created alike.
        generalButtonContent = ComposableLambdas.lambdaInstance(-1169393514, false, FeedbackGeneralButton.INSTANCE);
        bugButtonContent = ComposableLambdas.lambdaInstance(-1785420851, false, FeedbackBugButton.INSTANCE);
        missingFeatureButtonContent = ComposableLambdas.lambdaInstance(-2109429234, false, FeedbackMissingFeatureButton.INSTANCE);
        otherButtonContent = ComposableLambdas.lambdaInstance(1861529679, false, FeedbackOtherButton.INSTANCE);
        dismissButtonContent = ComposableLambdas.lambdaInstance(-1286130930, false, DismissButton.INSTANCE);
        sendButtonContent = ComposableLambdas.lambdaInstance(-582914939, false, SendButton.INSTANCE);
    }

    public final TriFunction getDismissButtonContent() {
        return dismissButtonContent;
    }

    public final TriFunction getOtherButtonContent() {
        return otherButtonContent;
    }

    public final TriFunction getGeneralButtonContent() {
        return generalButtonContent;
    }

    public final TriFunction getMissingFeatureButtonContent() {
        return missingFeatureButtonContent;
    }

    public final TriFunction getBugButtonContent() {
        return bugButtonContent;
    }

    public final TriFunction getSendButtonContent() {
        return sendButtonContent;
    }
}
