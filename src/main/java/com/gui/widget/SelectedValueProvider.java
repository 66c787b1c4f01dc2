package com.gui.widget;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

/**
 * Gives one tab its color, which depends on whether that tab is the currently selected one.
 */
public final class SelectedValueProvider extends q_2 implements gy.a_2 {
    public final g0_2 selectedTab;
    public final int index;
    public final int selectedValue;
    public final int unselectedValue;

    public SelectedValueProvider(g0_2 selectedTab, int index, int selectedValue, int unselectedValue) {
        super(0);
        this.selectedTab = selectedTab;
        this.index = index;
        this.selectedValue = selectedValue;
        this.unselectedValue = unselectedValue;
    }

    @Override // gy.a_2
    public final Integer invoke() {
        // Reads the selection state here, so a caller that invokes this during composition is
        // recomposed when the selection changes.
        return Integer.valueOf(((Number) ((u0_2) this.selectedTab.b).getValue()).intValue() == this.index ? this.selectedValue : this.unselectedValue);
    }
}
