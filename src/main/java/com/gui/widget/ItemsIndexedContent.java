/*
 * Composes one tab of the lazy row built by TabRowContent. For the item at index it reads the
 * label from items, draws a rounded, clickable card whose content is TabItemLayout, and adds a
 * small spacer after it. Two objects are built for each item, SelectedValueProvider and
 * TabSelectAction. Both share the selectedTab holder, so a click on one tab changes the colour
 * that every tab reads. Most of the other fields are only passed down to TabItemLayout.
 */
package com.gui.widget;

import androidx.compose.ui.unit.DpKt;
import app.resources5.DimenIds;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class ItemsIndexedContent extends Lambda implements Function4 {
    public final List items;
    public final RowScope rowScope;
    public final int tabWidth;
    public final int tabHeight;
    /**
     * Holds the MutableState of the selected index; the same holder reaches every tab's
     * SelectedValueProvider and TabSelectAction.
     */
    public final Ref.ObjectRef selectedTab;
    public final int selectedColor;
    public final int unselectedColor;
    public final Function1 onSelect;
    public final boolean showIcon;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;

    public ItemsIndexedContent(List items, RowScope rowScope, int tabWidth, int tabHeight, Ref.ObjectRef selectedTab, int selectedColor, int unselectedColor, Function1 onSelect, boolean showIcon, int labelColor, int colorMask, int labelSize) {
        super(4);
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

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        itemContent((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void itemContent(LazyItemScope itemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits under mask 14 describe the item scope: when the caller left them 0 the composer is
        // asked, and 4 is recorded for a changed scope or 2 for the same one.
        int dirty = changed | ((changed & 14) == 0 ? composer.changed(itemScope) ? 4 : 2 : 0);
        // Bits under mask 112 do the same for the index, giving 32 when it changed and 16 when it
        // did not.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The masked flags must equal 146 = 2 + 16 + 128, which needs the scope and the index both
        // unchanged, and the composer must allow skipping; only then is the previous output kept.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // The cast means items must hold Strings. The index comes from a lazy row that counts
        // items.size() entries, so it falls inside the list.
        String label = (String) this.items.get(index);
        // The provider is queried for the card colour here and, through TabItemLayout, for the
        // icon tint, so both follow the same selection test.
        kotlin.jvm.functions.Function0 colorProvider = new SelectedValueProvider(this.selectedTab, index, this.selectedColor, this.unselectedColor);
        RowScope rowScope = this.rowScope;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // The modifier chain, innermost first, is: transparent background, width tabWidth dp,
        // height tabHeight dp, a click that runs TabSelectAction, then vertical centring in the
        // row. The card has 10 dp rounded corners and takes its colour from the resource id the
        // provider returns, so selectedColor and unselectedColor are colour resource ids. Only the
        // scope and index bits of dirty (masks 14 and 112) go on to TabItemLayout.
        ComposeJava.card(rowScope.align(ComposeJava.clickableDefault(ComposeJava.height(ComposeJava.width(ComposeJava.backgroundDefault(companion, ComposeJava.transparent(), null, 2, null), DpKt.getDp(this.tabWidth)), DpKt.getDp(this.tabHeight)),
                false, null, null, new TabSelectAction(this.selectedTab, index, this.onSelect), 7, null), androidx.compose.ui.Alignment.Companion.getCenterVertically()),
                ComposeJava.roundedCornerShape(DpKt.getDp(10)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(((Number) colorProvider.invoke()).intValue(), composer, 0), 0L, null, 0.0f,
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 1858439085, true,
                        new TabItemLayout(itemScope, this.showIcon, colorProvider, this.labelColor, this.colorMask, this.labelSize, label, dirty & 14 | dirty & 112)), composer, 1572864,
                56);
        // A spacer follows every card, the last one included, and is sized on both axes by the
        // margin_small dimension resource.
        SpacerKt.Spacer(ComposeJava.size(companion, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0)), composer, 0);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
