/*
 * Fills a LazyColumn with rows of chips: it splits the entry list into rows of tabIndex entries
 * and registers one lazy item per row, drawn by ListItemsRenderer. Every other field is only
 * carried through to the renderer, including the two shared selection refs and the onTabSelected
 * callback, so this class holds configuration and no state of its own.
 */
package com.gui.widget;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyListBuilder extends Lambda implements Function1 {
    /**
     * Flat list of entries that buildLazyColumn cuts into rows; ListItemsRenderer casts each entry
     * to String.
     */
    public final List groups;
    /**
     * Used as the chunk size, so it must be positive or chunked throws IllegalArgumentException.
     * For example, 7 entries with tabIndex 3 give rows of 3, 3 and 1, hence three lazy items; an
     * empty list gives none.
     */
    public final int tabIndex;
    public final ObjectRef selectedTab;
    public final ObjectRef selectedSubIndex;
    public final int activeColorId;
    public final int inactiveColorId;
    public final Function1 onTabSelected;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final boolean showSubLabel;
    public final List subLabels;

    public LazyListBuilder(List groups,
                    int tabIndex,
                    ObjectRef selectedTab,
                    ObjectRef selectedSubIndex,
                    int activeColorId,
                    int inactiveColorId,
                    Function1 onTabSelected,
                    int horizontalPadding,
                    int verticalPadding,
                    int colorId,
                    int colorFlags,
                    boolean showSubLabel,
                    List subLabels) {
        super(1);
        this.groups = groups;
        this.tabIndex = tabIndex;
        this.selectedTab = selectedTab;
        this.selectedSubIndex = selectedSubIndex;
        this.activeColorId = activeColorId;
        this.inactiveColorId = inactiveColorId;
        this.onTabSelected = onTabSelected;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
    }

    public final void buildLazyColumn(LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // Split the entries into rows of tabIndex items each
        List visibleGroups = CollectionsKt.chunked((Iterable)this.groups, this.tabIndex);
        ObjectRef selectedTab = this.selectedTab;
        ObjectRef selectedSubIndex = this.selectedSubIndex;
        int activeColorId = this.activeColorId;
        int inactiveColorId = this.inactiveColorId;
        Function1 onTabSelected = this.onTabSelected;
        int horizontalPadding = this.horizontalPadding;
        int verticalPadding = this.verticalPadding;
        int colorId = this.colorId;
        int colorFlags = this.colorFlags;
        boolean showSubLabel = this.showSubLabel;
        List subLabels = this.subLabels;
        // Null is passed for keys, so rows are identified by position. ListItemKeyFn fills the
        // content-type slot, and ListItemsRenderer receives the chunked rows rather than the flat
        // list.
        lazyColumn.items(visibleGroups.size(), null, new ListItemKeyFn(visibleGroups), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ListItemsRenderer(visibleGroups, selectedTab, selectedSubIndex, activeColorId, inactiveColorId, onTabSelected, horizontalPadding, verticalPadding, colorId, colorFlags, showSubLabel, subLabels)));
    }

    @Override
    public Object invoke(Object lazyColumn) {
        this.buildLazyColumn((LazyListScope)lazyColumn);
        return Unit.INSTANCE;
    }
}
