package com.gui.widget;

import hy.g0_2;
import hy.q_2;

import q0.u0_2;

/**
 * Chooses a tab's colour by comparing the shared selected index with this tab's index.
 */
public final class TabColorSelector extends q_2 implements gy.a_2 {
    public final g0_2 $selectedIndex;
    public final int $index;
    public final int $selectedColor;
    public final int $unselectedColor;

    public TabColorSelector(g0_2 selectedIndex, int index, int selectedColor, int unselectedColor) {
        $selectedIndex = selectedIndex;
        $index = index;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
        super(0);
    }

    @Override
    public final Integer invoke() {
        // The state is read on each call, so anyone calling this during composition is updated
        // when the selection changes.
        return ((Number) ((u0_2) $selectedIndex.b).getValue()).intValue() == $index ? $selectedColor : $unselectedColor;
    }
}
