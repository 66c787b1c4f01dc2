package com.gui.widget;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

/**
 * Chooses a chip colour resource from the shared selection state; it is read every time it is
 * invoked, so it follows later selection changes.
 */
public final class IndexColorSelector extends q_2 implements gy.a_2 {
    public final g0_2 selectedTab;
    public final int tabIndex;
    public final g0_2 selectedSubIndex;
    public final int subIndex;
    public final int activeColorId;
    public final int inactiveColorId;

    public IndexColorSelector(g0_2 selectedTab, int tabIndex, g0_2 selectedSubIndex, int subIndex, int activeColorId, int inactiveColorId) {
        super(0);
        this.selectedTab = selectedTab;
        this.tabIndex = tabIndex;
        this.selectedSubIndex = selectedSubIndex;
        this.subIndex = subIndex;
        this.activeColorId = activeColorId;
        this.inactiveColorId = inactiveColorId;
    }

    // Active colour only when both the tab and the row match the selection
    @Override
    public final Integer invoke() {
        // For example, with selection tab 1 and row 0, the chip at tabIndex 1 and subIndex 0 gets
        // activeColorId, and every other chip gets inactiveColorId.
        return ((Number)((u0_2)this.selectedTab.b).getValue()).intValue() == this.tabIndex ? (((Number)((u0_2)this.selectedSubIndex.b).getValue()).intValue() == this.subIndex ? this.activeColorId : this.inactiveColorId) : this.inactiveColorId;
    }
}
