/*
 * Selects one tab index: it writes index into the MutableState held by selectedTab and then passes
 * the same index to onSelect.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TabSelectCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Ref.ObjectRef selectedTab;
    public final int index;
    public final Function1 onSelect;

    public TabSelectCallback(Ref.ObjectRef selectedTab, int index, Function1 onSelect) {
        super(0);
        this.selectedTab = selectedTab;
        this.index = index;
        this.onSelect = onSelect;
    }

    public final void select() {
        ((MutableState) this.selectedTab.element).setValue(this.index);
        // By the time onSelect runs, the state already holds this index, so any
        // SelectedValueProvider comparing against it reports the selected value for this tab.
        this.onSelect.invoke(Integer.valueOf(this.index));
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
