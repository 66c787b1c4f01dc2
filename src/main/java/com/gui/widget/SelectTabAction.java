/*
 * Click handler for a tab. It writes the tab's positions into two shared selection states, then
 * reports the tab's label to the onTabSelected callback.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SelectTabAction extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Both refs must hold MutableState objects, because selectTab casts their element without a
     * check.
     */
    public final Ref.ObjectRef $selectedIndex;

    public final int $index;

    public final Ref.ObjectRef $selectedTabIndex;

    public final int $tabIndex;

    public final Function1 $onTabSelected;

    public final String $label;

    public SelectTabAction(Ref.ObjectRef selectedIndex, int index, Ref.ObjectRef selectedTabIndex, int tabIndex, Function1 onTabSelected, String label) {
        super(0);
        this.$selectedIndex = selectedIndex;
        this.$index = index;
        this.$selectedTabIndex = selectedTabIndex;
        this.$tabIndex = tabIndex;
        this.$onTabSelected = onTabSelected;
        this.$label = label;
    }

    /**
     * The states are written before the callback runs, so code reacting to the label already sees
     * the new selection.
     */
    public final void selectTab() {
        ((MutableState) $selectedIndex.element).setValue(Integer.valueOf($index));
        ((MutableState) $selectedTabIndex.element).setValue(Integer.valueOf($tabIndex));
        $onTabSelected.invoke($label);
    }

    @Override
    public Object invoke() {
        this.selectTab();
        return Unit.INSTANCE;
    }
}
