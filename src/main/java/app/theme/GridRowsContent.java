package app.theme;

import f0.a0_2;

import gy.l_2;

import hy.c0_2;
import hy.e0_2;
import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import tx.w_2;

/**
 * Adds the grid rows to the lazy column; reads rowCount and hasRemainder set by
 * RecycleBinTrashScreen.
 */
public final class GridRowsContent extends q_2 implements l_2 {
    public final e0_2 $rowCount;
    public final c0_2 $hasRemainder;
    public final RecycleBinViewModel $viewModel;

    public GridRowsContent(e0_2 $rowCount2, c0_2 $hasRemainder2, RecycleBinViewModel $viewModel2) {
        super(1);
        this.$rowCount = $rowCount2;
        this.$hasRemainder = $hasRemainder2;
        this.$viewModel = $viewModel2;
    }

    public final void addGridItems(a0_2 $this$LazyColumn) {
        p_2.h($this$LazyColumn, "$this$LazyColumn");
        e0_2 rowCount = this.$rowCount;
        // one extra row for a possible single leftover video
        int itemCount = rowCount.b + 1;
        // Each row is drawn by GridRowItem with the row index; the remainder flag decides what the
        // last row shows.
        x0.a_2 rowContent = x0.c_2.c(1017299282, true, new GridRowItem(rowCount, this.$hasRemainder, this.$viewModel));
        a0_2.b($this$LazyColumn, itemCount, null, null, rowContent, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        addGridItems((a0_2) o);
        return w_2.a;
    }
}
