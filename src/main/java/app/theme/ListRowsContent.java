/*
 * Fills the list-mode LazyColumn with one item per video in the view model's gallery, each drawn
 * by a ListRowItem sharing the same view model. The count comes from getCount() when the list
 * content is built, and a missing gallery fails the not-null check before any item is declared.
 */
package app.theme;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import kotlin.Unit;

import app.trash.VideoGallery;

public final class ListRowsContent extends Lambda implements Function1 {
    public final RecycleBinViewModel $viewModel;

    public ListRowsContent(RecycleBinViewModel $viewModel2) {
        super(1);
        this.$viewModel = $viewModel2;
    }

    public final void addListItems(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        VideoGallery videoGallery = this.$viewModel.getDataSource();
        Intrinsics.checkNotNull(videoGallery);
        // Items are identified by position because no key function is given; a new ListRowItem,
        // wrapped under its trace key 647346683, is created on each build of the list content.
        $this$LazyColumn.items(videoGallery.getCount(), null, index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(647346683, true, new ListRowItem(this.$viewModel)));
    }

    @Override
    public Object invoke(Object listScope) {
        addListItems((LazyListScope) listScope);
        return Unit.INSTANCE;
    }
}
