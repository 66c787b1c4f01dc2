package app.rating.ui;

import gy.p_2;

import hy.q_2;

import q0.j_2;
import q0.l_2;

import tx.w_2;

public final class RatingScreenContent extends q_2 implements p_2 {
    public static final RatingScreenContent INSTANCE = new RatingScreenContent();

    public RatingScreenContent() {
        super(2);
    }

    /**
     * Emits nothing; only the skip check and the trace markers run.
     */
    public final void render(j_2 composer, int i) {
        if ((i & 11) == 2 && composer.l()) {
            composer.K();
            return;
        }

        if (l_2.M()) {
            l_2.X(-442163963, i, -1, "com.pelrivo.rating.ui.ComposableSingletons$RatingScreenKt.lambda-1.<anonymous> (RatingScreen.kt:216)");
        }
        if (l_2.M()) {
            l_2.W();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((j_2) p1, ((Number) p2).intValue());
        return w_2.a;
    }
}
