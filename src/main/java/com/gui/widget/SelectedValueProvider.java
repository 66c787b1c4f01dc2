/*
 * Chooses between two values by whether the shared selected-tab state currently equals this item's
 * index.
 */
package com.gui.widget;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class SelectedValueProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Ref.ObjectRef selectedTab;
    public final int index;
    public final int selectedValue;
    public final int unselectedValue;

    public SelectedValueProvider(Ref.ObjectRef selectedTab, int index, int selectedValue, int unselectedValue) {
        super(0);
        this.selectedTab = selectedTab;
        this.index = index;
        this.selectedValue = selectedValue;
        this.unselectedValue = unselectedValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        // The MutableState is read on each call, so the result follows the latest selection. For
        // example, with the state at 2, index 2 returns selectedValue and index 3 returns
        // unselectedValue.
        return Integer.valueOf(((Number) ((MutableState) this.selectedTab.element).getValue()).intValue() == this.index ? this.selectedValue : this.unselectedValue);
    }
}
