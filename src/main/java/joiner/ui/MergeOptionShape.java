package joiner.ui;

import b0.k_2;

import c1.g_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import app.theme2.AppColors;

/**
 * Adds a 2 dp hint-colour border with 10 dp corners to the merge card when it is selected.
 */
public final class MergeOptionShape extends q_2 implements l_2 {

    public static final MergeOptionShape INSTANCE = new MergeOptionShape();

    public MergeOptionShape() {
        super(1);
    }

    public final g_2 invoke(g_2 conditional) {
        p_2.h(conditional, "$this$conditional");
        return k_2.g(conditional, t2.g_2.g(2), AppColors.getHintAlpha(), h0.g_2.c(t2.g_2.g(10)));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((g_2) o);
    }
}
