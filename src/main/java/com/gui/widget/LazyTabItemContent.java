package com.gui.widget;

import androidx.compose.ui.unit.DpKt;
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

import app.resources5.DimenIds;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Draws one lazy tab: a clickable 60 dp wide card, then a small spacer.
 */
public final class LazyTabItemContent extends Lambda implements Function4 {
    /**
     * Read by the lazy item index, so a list shorter than the item count throws
     * IndexOutOfBoundsException.
     */
    public final List $tabIcons;
    public final RowScope $rowScope;
    public final int $backgroundColor;
    public final int $dirtyFlags;
    /**
     * The same Ref object goes to both TabColorSelector and TabSelectCallback, so a selection
     * stored through one is what the other reads.
     */
    public final Ref.ObjectRef $selectedIndex;
    public final int $selectedColor;
    public final int $unselectedColor;
    public final Function1 $onTabSelected;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $labelFontSize;

    public LazyTabItemContent(List tabIcons, RowScope rowScope, int backgroundColor, int dirtyFlags, Ref.ObjectRef selectedIndex,
            int selectedColor, int unselectedColor, Function1 onTabSelected, boolean showLabel, List tabLabels,
            int labelFontSize) {
        // The arity 4 matches invoke: scope, index, composer and change flags.
        super(4);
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

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index and changed must be Numbers; scope must be a LazyItemScope.
        Content((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        // A null scope throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty;
        // When the caller gave no stability bits, they are computed here: 4 means changed and 2
        // means unchanged for the scope, and 32 and 16 do the same for the index.
        if (($changed & 0xe) == 0) {
            $dirty = $changed | ($composer.changed($this$items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Tests the caller's $changed, not $dirty, so the scope bits just added do not hide the
        // index check.
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 146 is the two "unchanged" bits (2 | 16 shifted into place), so skipping happens only
        // when neither the scope nor the index changed.
        if (($dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1091073711, $dirty, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            // Each entry in tabIcons must be a Number that holds a resource id; anything else
            // throws a ClassCastException.
            int icon = ((Number) $tabIcons.get(index)).intValue();
            // A new selector is made on every call that is not skipped, holding the current index.
            TabColorSelector colorSelector = new TabColorSelector($selectedIndex, index, $selectedColor, $unselectedColor);
            RowScope rowScope = $rowScope;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The card is 60 dp wide with 10 dp rounded corners and a background colour taken from
            // the background-colour slot.
            ComposeJava.card(ComposeJava.backgroundDefault(rowScope.align(ComposeJava.clickableDefault(ComposeJava.width(SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), DpKt.getDp(60)), false, null, null,
                    new TabSelectCallback($selectedIndex, index, $onTabSelected), 7, null), androidx.compose.ui.Alignment.Companion.getCenterVertically()), ComposeJava.transparent(), null, 2, null),
                    ComposeJava.roundedCornerShape(DpKt.getDp(10)), androidx.compose.ui.res.ColorResources_androidKt.colorResource($backgroundColor, $composer, $dirtyFlags >> 6 & 0xe), 0L, null, 0.0F,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, 1103573746, true,
                    new TabCardContent($this$items, icon, $dirty & 0xe | $dirty & 0x70, colorSelector, $showLabel, $tabLabels, index, $labelFontSize)), $composer,
                    1572864, 56);
            // The spacer follows every card, the last one included.
            SpacerKt.Spacer(ComposeJava.size(modifier, PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_tiny_xx, $composer, 0)), $composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
