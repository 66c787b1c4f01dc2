/*
 * Click handler for one tab: it stores the tab's index in the shared selection state and then
 * reports that index to onSelect.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TabSelectAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Ref.ObjectRef selectedTab;
    public final int index;
    public final Function1 onSelect;

    public TabSelectAction(Ref.ObjectRef selectedTab, int index, Function1 onSelect) {
        super(0);
        this.selectedTab = selectedTab;
        this.index = index;
        this.onSelect = onSelect;
    }

    public final void select() {
        ((MutableState) this.selectedTab.element).setValue(this.index);
        // The state is written first, so an onSelect that reads selectedTab already sees the new
        // index; the index is boxed as an Integer for the Function1 call.
        this.onSelect.invoke(Integer.valueOf(this.index));
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
