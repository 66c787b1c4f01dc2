package app.mediaplayer;

import a2.e_2;
import a2.s_2;
import a2.u_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

/**
 * Semantics block for the play and pause button. It sets a single property on the receiver from a
 * shared value, and the same instance is reused on every recomposition.
 */
public final class PlayPauseSemantics extends q_2 implements l_2 {
    public static final PlayPauseSemantics INSTANCE = new PlayPauseSemantics();

    public PlayPauseSemantics() {
        super(1);
    }

    public final void invoke(u_2 $this$semantics) {
        p_2.h($this$semantics, "$this$semantics");
        s_2.Q($this$semantics, e_2.b.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((u_2) o);
        return w_2.a;
    }
}
