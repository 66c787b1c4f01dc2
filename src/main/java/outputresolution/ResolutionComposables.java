package outputresolution;

import gy.q_2;

/**
 * Holds singleton composable lambdas so every recomposition reuses the same instances.
 */
public final class ResolutionComposables {
    public static final ResolutionComposables INSTANCE = new ResolutionComposables();

    /**
     * The numeric key and the flag are passed to x0.c_2.c together with the lambda. Changing the
     * key gives a different composable identity.
     */
    public static q_2 badgeProLambda = x0.c_2.c(-1026775401, false, BadgeProLambda.INSTANCE);
    public static q_2 badgeIconLambda = x0.c_2.c(-1471788956, false, BadgeIconLambda.INSTANCE);
    public static q_2 fpsLambda = x0.c_2.c(-1479787930, false, FpsLambda.INSTANCE);

    public final q_2 getBadgeProLambda() {
        return badgeProLambda;
    }

    public final q_2 getBadgeIconLambda() {
        return badgeIconLambda;
    }

    public final q_2 getFpsLambda() {
        return fpsLambda;
    }

}
