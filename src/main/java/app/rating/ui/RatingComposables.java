package app.rating.ui;

import kotlin.jvm.functions.Function2;

public final class RatingComposables {
    public static final RatingComposables INSTANCE = new RatingComposables();

    /**
     * The key -442163963 must match the one passed to ComposerKt.traceEventStart in RatingScreenContent.
     */
    public static Function2 ratingLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-442163963, false, RatingScreenContent.INSTANCE);

    public final Function2 getRatingLambda() {
        return ratingLambda;
    }
}
