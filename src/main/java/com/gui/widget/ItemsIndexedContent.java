package com.gui.widget;

import app.resources2.DimensionIds;

import b0.i_2;

import e0.p0_2;
import e0.r0_2;
import e0.u0_2;

import f0.g_2;

import gy.l_2;
import gy.r_2;

import h1.d2_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import k0.k_2;

import q0.j_2;

import tx.w_2;

import x0.c_2;

import z1.f_2;

/**
 * Item builder for the itemsIndexed lazy row, taking scope, index, composer and change flags.
 */
public final class ItemsIndexedContent extends q_2 implements r_2 {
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

    public ItemsIndexedContent(List items, p0_2 rowScope, int tabWidth, int tabHeight, g0_2 selectedTab, int selectedColor, int unselectedColor, l_2 onSelect, boolean showIcon, int labelColor, int colorMask, int labelSize) {
        super(4);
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

    @Override // gy.r_2
    public Object M(Object obj, Object obj2, Object obj3, Object obj4) {
        itemContent((g_2) obj, ((Number) obj2).intValue(), (j_2) obj3, ((Number) obj4).intValue());
        return w_2.a;
    }

    public final void itemContent(g_2 itemScope, int index, j_2 composer, int changed) {
        p_2.h(itemScope, "$this$items");
        // When the scope's change bits are 0, equality is checked: 4 means changed, 2 means same.
        // The index goes into bits 16 and 32 in the same way.
        int dirty = changed | ((changed & 14) == 0 ? composer.S(itemScope) ? 4 : 2 : 0);
        if ((changed & 112) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // Mask 731 keeps the scope, index and composer bits; 146 means all of them are unchanged,
        // so the item is skipped.
        if ((dirty & 731) == 146 && composer.l()) {
            composer.K();
            return;
        }
        if (q0.l_2.M()) {
            q0.l_2.X(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        String label = (String) this.items.get(index);
        // A new color provider is created per item and shared by the card and its content, so both
        // follow the same selection.
        gy.a_2 colorProvider = new SelectedValueProvider(this.selectedTab, index, this.selectedColor, this.unselectedColor);
        p0_2 rowScope = this.rowScope;
        c1.g_2.a_2 companion = c1.g_2.K0;
        // A card of fixed tabWidth by tabHeight dp with corner radius 10, clickable to select this
        // index, and centred vertically in the row.
        k_2.a(rowScope.b(b0.p_2.e(r0_2.o(r0_2.x(i_2.d(companion, d2_2.b.g(), null, 2, null), t2.g_2.g(this.tabWidth)), t2.g_2.g(this.tabHeight)),
                false, null, null, new TabSelectAction(this.selectedTab, index, this.onSelect), 7, null), c1.b_2.a.i()),
                h0.g_2.c(t2.g_2.g(10)), z1.b_2.a(((Number) colorProvider.invoke()).intValue(), composer, 0), 0L, null, 0.0f,
                c_2.b(composer, 1858439085, true,
                        new TabItemLayout(itemScope, this.showIcon, colorProvider, this.labelColor, this.colorMask, this.labelSize, label, dirty & 14 | dirty & 112)), composer, 1572864,
                56);
        // A spacer of margin_small width follows every item, including the last one.
        u0_2.a(r0_2.t(companion, f_2.a(DimensionIds.margin_small, composer, 0)), composer, 0);
        if (q0.l_2.M()) {
            q0.l_2.W();
        }
    }
}
