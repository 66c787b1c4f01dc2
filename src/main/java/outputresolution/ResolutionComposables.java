package outputresolution;

import kotlin.jvm.functions.Function3;

/**
 * Holds singleton composable lambdas so every recomposition reuses the same instances.
 */
public final class ResolutionComposables {
    public static final ResolutionComposables INSTANCE = new ResolutionComposables();

    /**
     * The numeric key and the flag are passed to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance together with the lambda. Changing the
     * key gives a different composable identity.
     */
    public static Function3 badgeProLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1026775401, false, BadgeProLambda.INSTANCE);
    public static Function3 badgeIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1471788956, false, BadgeIconLambda.INSTANCE);
    public static Function3 fpsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1479787930, false, FpsLambda.INSTANCE);

    public final Function3 getBadgeProLambda() {
        return badgeProLambda;
    }

    public final Function3 getBadgeIconLambda() {
        return badgeIconLambda;
    }

    public final Function3 getFpsLambda() {
        return fpsLambda;
    }

}
