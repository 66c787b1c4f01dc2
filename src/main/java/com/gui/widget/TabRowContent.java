/*
 * Fills a LazyRow with one tab for each entry of items. It holds every setting the tabs need,
 * including the shared selectedTab holder and the onSelect callback, and passes them unchanged to
 * ItemsIndexedContent, which composes each tab. ItemKeyLookup is passed as the per-index content
 * type function.
 */
package com.gui.widget;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TabRowContent extends Lambda implements Function1 {
    public final List items;
    public final RowScope rowScope;
    public final int tabWidth;
    public final int tabHeight;
    public final Ref.ObjectRef selectedTab;
    public final int selectedColor;
    public final int unselectedColor;
    public final Function1 onSelect;
    public final boolean showIcon;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;

    public TabRowContent(List items, RowScope rowScope, int tabWidth, int tabHeight, Ref.ObjectRef selectedTab, int selectedColor, int unselectedColor, Function1 onSelect, boolean showIcon, int labelColor, int colorMask, int labelSize) {
        super(1);
        this.items = items;
        this.rowScope = rowScope;
        this.tabWidth = tabWidth;
        this.tabHeight = tabHeight;
        this.selectedTab = selectedTab;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.onSelect = onSelect;
        this.showIcon = showIcon;
        this.labelColor = labelColor;
        this.colorMask = colorMask;
        this.labelSize = labelSize;
    }

    public final void populateLazyRow(LazyListScope lazyRowScope) {
        // A null list scope throws NullPointerException before any item is added.
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        // The fields are copied to locals and passed straight into the item content; none is
        // changed here.
        List list = this.items;
        RowScope rowScope = this.rowScope;
        int tabWidth = this.tabWidth;
        int tabHeight = this.tabHeight;
        Ref.ObjectRef selectedTab = this.selectedTab;
        int selectedColor = this.selectedColor;
        int unselectedColor = this.unselectedColor;
        Function1 onSelect = this.onSelect;
        boolean showIcon = this.showIcon;
        int labelColor = this.labelColor;
        int colorMask = this.colorMask;
        int labelSize = this.labelSize;
        // The count is items.size() when the row is populated, so an empty list gives no tabs.
        // With a null key argument, items are identified by position. The lambda instance uses the
        // key -1091073711, the same one ItemsIndexedContent traces with.
        lazyRowScope.items(list.size(), null, new ItemKeyLookup(list), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemsIndexedContent(list, rowScope, tabWidth, tabHeight, selectedTab, selectedColor, unselectedColor, onSelect, showIcon, labelColor, colorMask, labelSize)));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object listScope) {
        populateLazyRow((LazyListScope) listScope);
        return Unit.INSTANCE;
    }
}
