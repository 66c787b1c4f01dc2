package com.gui.widget;

import f0.a0_2;

import gy.l_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import tx.w_2;

import ux.z_2;

import x0.c_2;

/**
 * Content builder for the lazy column: one lazy item per chunk of groups.
 */
public final class LazyListBuilder extends q_2 implements l_2 {
    public final List groups;
    public final int tabIndex;
    public final g0_2 selectedTab;
    public final g0_2 selectedSubIndex;
    public final int activeColorId;
    public final int inactiveColorId;
    public final l_2 onTabSelected;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final boolean showSubLabel;
    public final List subLabels;

    public LazyListBuilder(List groups,
                    int tabIndex,
                    g0_2 selectedTab,
                    g0_2 selectedSubIndex,
                    int activeColorId,
                    int inactiveColorId,
                    l_2 onTabSelected,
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

    public final void buildLazyColumn(a0_2 lazyColumn) {
        p_2.h(lazyColumn, "$this$LazyColumn");
        // Split the entries into rows of tabIndex items each
        List visibleGroups = z_2.U((Iterable)this.groups, this.tabIndex);
        // Fields are copied into locals before being captured by the item renderer.
        g0_2 selectedTab = this.selectedTab;
        g0_2 selectedSubIndex = this.selectedSubIndex;
        int activeColorId = this.activeColorId;
        int inactiveColorId = this.inactiveColorId;
        l_2 onTabSelected = this.onTabSelected;
        int horizontalPadding = this.horizontalPadding;
        int verticalPadding = this.verticalPadding;
        int colorId = this.colorId;
        int colorFlags = this.colorFlags;
        boolean showSubLabel = this.showSubLabel;
        List subLabels = this.subLabels;
        // The item count is the number of chunks, and the renderer indexes the same chunked list;
        // both must use visibleGroups.
        lazyColumn.a(visibleGroups.size(), null, new ListItemKeyFn(visibleGroups), c_2.c(-1091073711, true, new ListItemsRenderer(visibleGroups, selectedTab, selectedSubIndex, activeColorId, inactiveColorId, onTabSelected, horizontalPadding, verticalPadding, colorId, colorFlags, showSubLabel, subLabels)));
    }

    @Override
    public Object invoke(Object lazyColumn) {
        this.buildLazyColumn((a0_2)lazyColumn);
        return w_2.a;
    }
}
