package com.gui.widget;

import gy.l_2;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

import tx.w_2;

/**
 * Click handler for a single tab: it stores the tab index in the shared selection state, then
 * reports it.
 */
public final class TabSelectAction extends q_2 implements gy.a_2 {
    public final g0_2 selectedTab;
    public final int index;
    public final l_2 onSelect;

    public TabSelectAction(g0_2 selectedTab, int index, l_2 onSelect) {
        super(0);
        this.selectedTab = selectedTab;
        this.index = index;
        this.onSelect = onSelect;
    }

    public final void select() {
        ((u0_2) this.selectedTab.b).setValue(this.index);
        this.onSelect.invoke(Integer.valueOf(this.index));
    }

    @Override // gy.a_2
    public Object invoke() {
        select();
        return w_2.a;
    }
}
