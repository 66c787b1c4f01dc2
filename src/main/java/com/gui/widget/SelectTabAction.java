package com.gui.widget;

import gy.l_2;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

import tx.w_2;

/**
 * Click action: updates both selected-index states and then reports the label.
 */
public final class SelectTabAction extends q_2 implements gy.a_2 {

    public final g0_2 $selectedIndex;

    public final int $index;

    public final g0_2 $selectedTabIndex;

    public final int $tabIndex;

    public final l_2 $onTabSelected;

    public final String $label;

    public SelectTabAction(g0_2 selectedIndex, int index, g0_2 selectedTabIndex, int tabIndex, l_2 onTabSelected, String label) {
        this.$selectedIndex = selectedIndex;
        this.$index = index;
        this.$selectedTabIndex = selectedTabIndex;
        this.$tabIndex = tabIndex;
        this.$onTabSelected = onTabSelected;
        this.$label = label;
        super(0);
    }

    /**
     * Both states are written before the callback, so the callback sees the new selection.
     */
    public final void selectTab() {
        ((u0_2) $selectedIndex.b).setValue(Integer.valueOf($index));
        ((u0_2) $selectedTabIndex.b).setValue(Integer.valueOf($tabIndex));
        $onTabSelected.invoke($label);
    }

    @Override
    public Object invoke() {
        this.selectTab();
        return w_2.a;
    }
}
