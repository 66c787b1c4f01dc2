package app.theme;

import gy.r_2;

import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import z.g_2;

/**
 * Chooses the top bar for the animated selection flag.
 */
public final class RecycleBinContentState extends q_2 implements r_2 {
    public final RecycleBinViewModel $viewModel;

    public RecycleBinContentState(RecycleBinViewModel $viewModel2) {
        super(4);
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object M(Object o, Object o1, Object o2, Object o3) {
        renderContentState((g_2) o, (Boolean) o1, (j_2) o2, ((Number) o3).intValue());
        return w_2.a;
    }

    public final void renderContentState(g_2 $this$AnimatedContent, Boolean isItSelectionState, j_2 composer, int changed) {
        p_2.h($this$AnimatedContent, "$this$AnimatedContent");
        if (l_2.M()) {
            l_2.X(810505395, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:60)");
        }
        // False shows the view-mode bar and true the selection bar; null shows nothing but keeps
        // its own group for stable slots.
        if (p_2.c(isItSelectionState, Boolean.FALSE)) {
            composer.z(-46611746);
            RecycleBinScreenKt.RecycleNavigationViewMode(this.$viewModel, composer, 8);
            composer.R();
        } else if (p_2.c(isItSelectionState, Boolean.TRUE)) {
            composer.z(-46611678);
            RecycleBinScreenKt.RecycleNavigationSelectionMode(this.$viewModel, composer, 8);
            composer.R();
        } else {
            composer.z(-46611559);
            composer.R();
        }
        if (l_2.M()) {
            l_2.W();
        }
    }
}
