package app.rating.ui;

import gy.p_2;

public final class RatingComposables {
    public static final RatingComposables INSTANCE = new RatingComposables();

    /**
     * The key -442163963 must match the one passed to l_2.X in RatingScreenContent.
     */
    public static p_2 ratingLambda = x0.c_2.c(-442163963, false, RatingScreenContent.INSTANCE);

    public final p_2 getRatingLambda() {
        return ratingLambda;
    }
}
