package app.theme;

import f0.a0_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import tx.w_2;

import app.trash.VideoGallery;

/**
 * Adds one list item per video in the gallery.
 */
public final class ListRowsContent extends q_2 implements l_2 {
    public final RecycleBinViewModel $viewModel;

    public ListRowsContent(RecycleBinViewModel $viewModel2) {
        super(1);
        this.$viewModel = $viewModel2;
    }

    public final void addListItems(a0_2 $this$LazyColumn) {
        p_2.h($this$LazyColumn, "$this$LazyColumn");
        VideoGallery videoGallery = this.$viewModel.getVideoList();
        p_2.e(videoGallery);
        // The count is read from the gallery at the time items are added, not from the observed
        // list.
        a0_2.b($this$LazyColumn, videoGallery.getCount(), null, null, x0.c_2.c(647346683, true, new ListRowItem(this.$viewModel)), 6, null);
    }

    @Override
    public Object invoke(Object o) {
        addListItems((a0_2) o);
        return w_2.a;
    }
}
