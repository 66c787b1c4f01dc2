/*
 * Picks a tab's color resource from the current selection: selectedColor when the shared state's
 * value equals this tab's index, otherwise unselectedColor.
 */
package com.gui.widget;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class TabColorSelector extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Ref.ObjectRef $selectedIndex;
    public final int $index;
    public final int $selectedColor;
    public final int $unselectedColor;

    public TabColorSelector(Ref.ObjectRef selectedIndex, int index, int selectedColor, int unselectedColor) {
        super(0);
        $selectedIndex = selectedIndex;
        $index = index;
        $selectedColor = selectedColor;
        $unselectedColor = unselectedColor;
    }

    @Override
    public final Integer invoke() {
        // The state is read on every call, so a caller inside composition follows selection
        // changes. With selection 2, index 2 yields selectedColor and index 0 yields
        // unselectedColor.
        return ((Number) ((MutableState) $selectedIndex.element).getValue()).intValue() == $index ? $selectedColor : $unselectedColor;
    }
}
