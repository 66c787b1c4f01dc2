package com.gui.widget;

import gy.l_2;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

import tx.w_2;

/**
 * Selection callback: the state is updated first, then onSelect receives the index.
 */
public final class TabSelectCallback extends q_2 implements gy.a_2 {
    public final g0_2 selectedTab;
    public final int index;
    public final l_2 onSelect;

    public TabSelectCallback(g0_2 selectedTab, int index, l_2 onSelect) {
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
