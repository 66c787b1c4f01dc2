/*
 * Builds the body of the scrollable tab LazyRow. It adds one item per entry of the icon list, and
 * each item is rendered by a LazyTabItemContent that receives every captured value. The shared
 * selection ref travels unchanged to each item, so all items read the same MutableState.
 * TabContentType supplies the content type and no key is given, so items are identified by
 * position.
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

public final class LazyTabRowContent extends Lambda implements Function1 {
    /**
     * The constructor fills the fields in parameter order. BottomTabItem passes lazyTabs,
     * rowScope, indicatorColor, unselectedColor, selectedIndex, tabPadding, selectedColor,
     * onTabSelected, iconOnly, tabLabels and rowSpacing, so for example $showLabel holds iconOnly
     * and $labelFontSize holds rowSpacing.
     */
    public final List $tabIcons;
    public final RowScope $rowScope;
    public final int $backgroundColor;
    public final int $dirtyFlags;
    public final Ref.ObjectRef $selectedIndex;
    public final int $selectedColor;
    public final int $unselectedColor;
    public final Function1 $onTabSelected;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $labelFontSize;

    public LazyTabRowContent(List tabIcons, RowScope rowScope, int backgroundColor, int dirtyFlags, Ref.ObjectRef selectedIndex,
            int selectedColor, int unselectedColor, Function1 onTabSelected, boolean showLabel, List tabLabels,
            int labelFontSize) {
        super(1);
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
    }

    public final void Content(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List tabIcons = $tabIcons;
        RowScope rowScope = $rowScope;
        int backgroundColor = $backgroundColor;
        int dirtyFlags = $dirtyFlags;
        Ref.ObjectRef selectedIndex = $selectedIndex;
        int selectedColor = $selectedColor;
        int unselectedColor = $unselectedColor;
        Function1 onTabSelected = $onTabSelected;
        boolean showLabel = $showLabel;
        List tabLabels = $tabLabels;
        int labelFontSize = $labelFontSize;
        // The item count equals tabIcons.size(), so an empty list gives a row with no items. The
        // item lambda is wrapped once per call with a fixed key and tracking turned on.
        $this$LazyRow.items(tabIcons.size(), null, new TabContentType(tabIcons),
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LazyTabItemContent(tabIcons, rowScope, backgroundColor, dirtyFlags,
                        selectedIndex, selectedColor, unselectedColor, onTabSelected, showLabel, tabLabels,
                        labelFontSize)));
    }

    @Override
    public Object invoke(Object scope) {
        Content((LazyListScope) scope);
        return Unit.INSTANCE;
    }
}
