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
 * Builds the item list of the lazy row: one item per entry in tabIcons.
 */
public final class LazyTabRowContent extends q_2 implements l_2 {
    public final List $tabIcons;
    public final p0_2 $rowScope;
    public final int $backgroundColor;
    public final int $dirtyFlags;
    public final g0_2 $selectedIndex;
    public final int $selectedColor;
    public final int $unselectedColor;
    public final l_2 $onTabSelected;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $labelFontSize;

    /**
     * The names here do not match the values BottomTabItem passes: it sends the indicator colour,
     * the unselected colour, tab padding, selected colour, iconOnly and row spacing into these
     * slots.
     */
    public LazyTabRowContent(List tabIcons, p0_2 rowScope, int backgroundColor, int dirtyFlags, g0_2 selectedIndex,
            int selectedColor, int unselectedColor, l_2 onTabSelected, boolean showLabel, List tabLabels,
            int labelFontSize) {
        $tabIcons = tabIcons;
        $rowScope = rowScope;
        $backgroundColor = backgroundColor;
        $dirtyFlags = dirtyFlags;
        $selectedIndex = selectedIndex;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
        $onTabSelected = onTabSelected;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $labelFontSize = labelFontSize;
        super(1);
    }

    public final void Content(a0_2 $this$LazyRow) {
        p_2.h($this$LazyRow, "$this$LazyRow");
        List tabIcons = $tabIcons;
        p0_2 rowScope = $rowScope;
        int backgroundColor = $backgroundColor;
        int dirtyFlags = $dirtyFlags;
        g0_2 selectedIndex = $selectedIndex;
        int selectedColor = $selectedColor;
        int unselectedColor = $unselectedColor;
        l_2 onTabSelected = $onTabSelected;
        boolean showLabel = $showLabel;
        List tabLabels = $tabLabels;
        int labelFontSize = $labelFontSize;
        // The item count comes from tabIcons alone; tabLabels must have at least as many entries
        // wherever labels are shown, or get throws.
        $this$LazyRow.a(tabIcons.size(), null, new TabContentType(tabIcons),
                c_2.c(-1091073711, true, new TabItemContent(tabIcons, rowScope, backgroundColor, dirtyFlags,
                        selectedIndex, selectedColor, unselectedColor, onTabSelected, showLabel, tabLabels,
                        labelFontSize)));
    }

    @Override
    public Object invoke(Object scope) {
        Content((a0_2) scope);
        return w_2.a;
    }
}
