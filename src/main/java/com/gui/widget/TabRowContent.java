package com.gui.widget;

import e0.p0_2;

import f0.a0_2;

import gy.l_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import tx.w_2;

import x0.c_2;

/**
 * Fills the lazy row with one item per label and passes all styling through to each item.
 */
public final class TabRowContent extends q_2 implements l_2 {
    public final List items;
    public final p0_2 rowScope;
    public final int tabWidth;
    public final int tabHeight;
    public final g0_2 selectedTab;
    public final int selectedColor;
    public final int unselectedColor;
    public final l_2 onSelect;
    public final boolean showIcon;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;

    public TabRowContent(List items, p0_2 rowScope, int tabWidth, int tabHeight, g0_2 selectedTab, int selectedColor, int unselectedColor, l_2 onSelect, boolean showIcon, int labelColor, int colorMask, int labelSize) {
        super(1);
        this.items = items;
        this.rowScope = rowScope;
        this.tabWidth = tabWidth;
        this.tabHeight = tabHeight;
        this.selectedTab = selectedTab;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.onSelect = onSelect;
        this.showIcon = showIcon;
        this.labelColor = labelColor;
        this.colorMask = colorMask;
        this.labelSize = labelSize;
    }

    public final void populateLazyRow(a0_2 lazyRowScope) {
        p_2.h(lazyRowScope, "$this$LazyRow");
        List list = this.items;
        p0_2 rowScope = this.rowScope;
        int tabWidth = this.tabWidth;
        int tabHeight = this.tabHeight;
        g0_2 selectedTab = this.selectedTab;
        int selectedColor = this.selectedColor;
        int unselectedColor = this.unselectedColor;
        l_2 onSelect = this.onSelect;
        boolean showIcon = this.showIcon;
        int labelColor = this.labelColor;
        int colorMask = this.colorMask;
        int labelSize = this.labelSize;
        // The item count is read once here; an empty list gives an empty row. The content key
        // -1091073711 must stay stable.
        lazyRowScope.a(list.size(), null, new ItemKeyLookup(list), c_2.c(-1091073711, true, new ItemsIndexedContent(list, rowScope, tabWidth, tabHeight, selectedTab, selectedColor, unselectedColor, onSelect, showIcon, labelColor, colorMask, labelSize)));
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        populateLazyRow((a0_2) obj);
        return w_2.a;
    }
}
