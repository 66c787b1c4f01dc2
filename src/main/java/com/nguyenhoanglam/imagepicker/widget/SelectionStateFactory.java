package com.nguyenhoanglam.imagepicker.widget;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.collections.CollectionsKt;

public abstract class SelectionStateFactory {

    /**
     * End is the start offset plus the size, for example 120 + 80 = 200.
     */
    public static final int itemEndOffset(final LazyListItemInfo item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return item.getOffset() + item.getSize();
    }

    // Looks the item up among the visible items, relative to the first visible index
    public static final LazyListItemInfo findItemByIndex(final LazyListState $this$findItemByIndex, final int index) {
        Intrinsics.checkNotNullParameter($this$findItemByIndex, "<this>");
        // The list position is the index minus the reference item's index, for example 12 - 10 =
        // 2.
        return CollectionsKt.getOrNull($this$findItemByIndex.getLayoutInfo().getVisibleItemsInfo(), index - (CollectionsKt.first($this$findItemByIndex.getLayoutInfo().getVisibleItemsInfo())).getIndex());
    }

    /**
     * Returns one SelectionState per slot. It is built only when rememberedValue() returns Composer.Companion.getEmpty() and then
     * stored, so a later lazyListState or onMove is not picked up.
     */
    public static final SelectionState rememberBottomDragDropListState(LazyListState lazyListState, kotlin.jvm.functions.Function2 onMove, Composer composer, int changed, int mask) {
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        composer.startReplaceableGroup(-1304287274);
        // Bit 0 of mask set means no list state was passed, so a default one is created.
        if ((mask & 1) != 0) {
            lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1304287274, changed, -1, "com.nguyenhoanglam.imagepicker.widget.rememberBottomDragDropListState (SelectionBottomDrawer.kt:29)");
        }
        composer.startReplaceableGroup(-492369756);
        Object object = composer.rememberedValue();
        if (object == Composer.Companion.getEmpty()) {
            object = new SelectionState(lazyListState, onMove);
            composer.updateRememberedValue(object);
        }
        composer.endReplaceableGroup();
        SelectionState state = (SelectionState) object;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }
}
