/*
 * Builds, once when the class loads, the Compose wrappers for six label lambdas: general, bug,
 * missing feature, other, dismiss and send. Each one is exposed through its own getter. Each
 * wrapper's key equals the key its lambda passes to traceEventStart, so changing one key means
 * changing the other. The fields are public, static and non-final, so each getter returns whatever
 * value was last stored.
 */
package feedback.screens;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FeedbackNotDoneComposables {
    public static final FeedbackNotDoneComposables INSTANCE;
    public static Function3 dismissButtonContent;
    public static Function3 otherButtonContent;
    public static Function3 bugButtonContent;
    public static Function3 generalButtonContent;
    public static Function3 missingFeatureButtonContent;
    public static Function3 sendButtonContent;

    static {
        FeedbackNotDoneComposables feedbackNotDoneComposables = new FeedbackNotDoneComposables();
        INSTANCE = feedbackNotDoneComposables;
        // Wrapping a lambda's INSTANCE loads that class first. Each key must match the trace key
        // inside that lambda; for example, -1169393514 matches FeedbackGeneralButton.
        generalButtonContent = ComposableLambdaKt.composableLambdaInstance(-1169393514, false, FeedbackGeneralButton.INSTANCE);
        bugButtonContent = ComposableLambdaKt.composableLambdaInstance(-1785420851, false, FeedbackBugButton.INSTANCE);
        missingFeatureButtonContent = ComposableLambdaKt.composableLambdaInstance(-2109429234, false, FeedbackMissingFeatureButton.INSTANCE);
        otherButtonContent = ComposableLambdaKt.composableLambdaInstance(1861529679, false, FeedbackOtherButton.INSTANCE);
        dismissButtonContent = ComposableLambdaKt.composableLambdaInstance(-1286130930, false, DismissButton.INSTANCE);
        sendButtonContent = ComposableLambdaKt.composableLambdaInstance(-582914939, false, SendButton.INSTANCE);
    }

    /**
     * The getters are instance methods over static fields, so callers reach them through INSTANCE.
     */
    public final Function3 getDismissButtonContent() {
        return dismissButtonContent;
    }

    public final Function3 getOtherButtonContent() {
        return otherButtonContent;
    }

    public final Function3 getGeneralButtonContent() {
        return generalButtonContent;
    }

    public final Function3 getMissingFeatureButtonContent() {
        return missingFeatureButtonContent;
    }

    public final Function3 getBugButtonContent() {
        return bugButtonContent;
    }

    public final Function3 getSendButtonContent() {
        return sendButtonContent;
    }
}
