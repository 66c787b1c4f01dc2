package app.theme;

import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import z.g_2;

/**
 * Content of the animated bottom area shown in selection mode; it always draws the restore and
 * delete buttons.
 */
public final class RecycleBinVisibilityContent extends q_2 implements gy.q_2 {
    public final RecycleBinViewModel $viewModel;

    public RecycleBinVisibilityContent(RecycleBinViewModel $viewModel2) {
        super(3);
        this.$viewModel = $viewModel2;
    }

    public final void renderRecycleBinContent(g_2 $this$AnimatedVisibility, j_2 composer, int changed) {
        p_2.h($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (l_2.M()) {
            l_2.X(115686425, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:80)");
        }
        // Visibility is decided by the caller; this only draws the buttons once shown.
        RecycleBinScreenKt.BottomButtons(this.$viewModel, composer, 8);
        if (l_2.M()) {
            l_2.W();
        }
    }

    @Override
    public Object u0(Object o, Object o1, Object o2) {
        renderRecycleBinContent((g_2) o, (j_2) o1, ((Number) o2).intValue());
        return w_2.a;
    }
}
