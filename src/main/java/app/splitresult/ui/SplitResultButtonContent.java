package app.splitresult.ui;

import gy.p_2;

import h1.f2_2;

import hy.q_2;

import k0.o0_2;

import app.resources5.DrawableIds;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import z1.e_2;

public final class SplitResultButtonContent extends q_2 implements p_2 {
    public static final SplitResultButtonContent INSTANCE = new SplitResultButtonContent();

    public SplitResultButtonContent() {
        // Two is the arity: a composer and a changed-flags int.
        super(2);
    }

    public final void render(j_2 composer, int i) {
        // When no input has changed and the composer allows skipping, the last output is reused
        // and nothing is drawn again.
        if ((i & 11) == 2 && composer.l()) {
            composer.K();
            return;
        }

        // Trace markers are only emitted while tracing is enabled; X and W have to stay paired.
        if (l_2.M()) {
            l_2.X(1293105027, i, -1, "com.alvovan.videokit.splitresult.ui.ComposableSingletons$SplitResultScreenKt.lambda-1.<anonymous> (SplitResultScreen.kt:128)");
        }

        // The empty string is the icon's content description.
        o0_2.a(e_2.d(
                        DrawableIds.player_button,
                        composer,
                        0),
                "",
                null,
                f2_2.d(3439329279L),
                composer,
                3128,
                4);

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
