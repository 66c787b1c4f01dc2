/*
 * Chooses a chip's colour resource id by comparing two shared selection states with this chip's
 * position. For example, tabIndex 2 with subIndex 1 yields activeColorId only while the tab state
 * holds 2 and the sub-index state holds 1.
 */
package com.gui.widget;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class IndexColorSelector extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Ref.ObjectRef selectedTab;
    public final int tabIndex;
    public final Ref.ObjectRef selectedSubIndex;
    public final int subIndex;
    public final int activeColorId;
    public final int inactiveColorId;

    public IndexColorSelector(Ref.ObjectRef selectedTab, int tabIndex, Ref.ObjectRef selectedSubIndex, int subIndex, int activeColorId, int inactiveColorId) {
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
        // Each element must be a MutableState holding a Number, or the casts throw. Reading
        // getValue during composition lets a later selection change recompose the caller.
        return ((Number)((MutableState)this.selectedTab.element).getValue()).intValue() == this.tabIndex ? (((Number)((MutableState)this.selectedSubIndex.element).getValue()).intValue() == this.subIndex ? this.activeColorId : this.inactiveColorId) : this.inactiveColorId;
    }
}
