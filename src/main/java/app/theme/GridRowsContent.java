/*
 * Fills the grid-mode LazyColumn: it reads the shared row count, adds one item for a possible
 * leftover video and renders every item with a GridRowItem holding the same shared references and
 * view model. The count is read each time the list content is built, so zero videos still produce
 * a single, empty trailing item.
 */
package app.theme;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import kotlin.Unit;

/**
 * Lambda of arity one that LazyColumn calls with its list scope to declare the items.
 */
public final class GridRowsContent extends Lambda implements Function1 {
    public final IntRef $rowCount;
    public final BooleanRef $hasRemainder;
    public final RecycleBinViewModel $viewModel;

    public GridRowsContent(IntRef $rowCount2, BooleanRef $hasRemainder2, RecycleBinViewModel $viewModel2) {
        super(1);
        this.$rowCount = $rowCount2;
        this.$hasRemainder = $hasRemainder2;
        this.$viewModel = $viewModel2;
    }

    public final void addGridItems(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        IntRef rowCount = this.$rowCount;
        // one extra row for a possible single leftover video
        int itemCount = rowCount.element + 1;
        // Wraps the row renderer under key 1017299282, the key GridRowItem uses for its trace
        // marker; the true argument marks the lambda as tracked.
        androidx.compose.runtime.internal.ComposableLambda rowContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1017299282, true, new GridRowItem(rowCount, this.$hasRemainder, this.$viewModel));
        // No key function is passed, so items are identified by position, and the content-type
        // lambda returns null for every index.
        $this$LazyColumn.items(itemCount, null, index -> null, (kotlin.jvm.functions.Function4) rowContent);
    }

    @Override
    public Object invoke(Object listScope) {
        addGridItems((LazyListScope) listScope);
        return Unit.INSTANCE;
    }
}
