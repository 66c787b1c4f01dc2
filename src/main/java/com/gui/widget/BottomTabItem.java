/*
 * Composes one lazy-list item that holds a horizontal Row: an optional centered heading, then a
 * LazyRow of tabs, with the tab selection kept as a remembered snapshot state. The object stores
 * sixteen constructor arguments, and invoke unpacks the untyped call and forwards it to Content.
 * Content remembers a MutableState seeded from initialIndex and wraps it in a Ref.ObjectRef. It
 * hands that ref to TabRowContent when scrollable is false, or to LazyTabRowContent when it is
 * true, so the tab content shares one selection state. Content must run inside a composition, and
 * its start and end group calls must stay balanced.
 */
package com.gui.widget;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class BottomTabItem extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * These are arguments captured from the enclosing call; Content copies them into locals on
     * each pass and forwards most of them unchanged into the tab row lambdas.
     */
    public final boolean $iconOnly;
    public final int $indicatorColor;
    public final String $label;
    public final List $lazyTabs;
    public final int $labelColor;
    public final Function1 $onTabSelected;
    public final int $rowSpacing;
    public final boolean $scrollable;
    /**
     * This is passed to colorResource for the heading text, so it holds a color resource id.
     */
    public final int $selectedColor;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $tabPadding;
    public final int $unselectedColor;
    /**
     * This only seeds the remembered selection on the first composition.
     */
    public final int $initialIndex;
    public final int $tabWidth;
    public final int $tabHeight;

    /**
     * super(3) sets the lambda arity to three, matching invoke's scope, composer and changed
     * arguments.
     */
    public BottomTabItem(
            int initialIndex,
            boolean showLabel,
            int selectedColor,
            int unselectedColor,
            String label,
            int labelColor,
            boolean scrollable,
            List tabLabels,
            int tabWidth,
            int tabHeight,
            int tabPadding,
            int indicatorColor,
            Function1 onTabSelected,
            int rowSpacing,
            List lazyTabs,
            boolean iconOnly
    ) {
        super(3);
        this.$initialIndex = initialIndex;
        this.$showLabel = showLabel;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
        this.$label = label;
        this.$labelColor = labelColor;
        this.$scrollable = scrollable;
        this.$tabLabels = tabLabels;
        this.$tabWidth = tabWidth;
        this.$tabHeight = tabHeight;
        this.$tabPadding = tabPadding;
        this.$indicatorColor = indicatorColor;
        this.$onTabSelected = onTabSelected;
        this.$rowSpacing = rowSpacing;
        this.$lazyTabs = lazyTabs;
        this.$iconOnly = iconOnly;
    }

    public final void Content(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The whole body is skipped when the changed bits report no new input and the composer
        // allows skipping, so the last output is kept. With $changed 16, masking with 0x51 leaves
        // 16 and the item may skip; with 17 it leaves 17 and the body runs again.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a trace is recording; this start pairs with
            // traceEventEnd at the end of the else branch.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(321414090, $changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous> (BottomTabElement.kt:78)");
            }

            // The Ref only carries the state object to the child lambdas; the state itself lives
            // in the composer's slot table.
            Ref.ObjectRef selectedIndex = new Ref.ObjectRef();
            int initialIndex = this.$initialIndex;
            // On the first composition the remembered slot is Empty, so a state seeded with
            // initialIndex is created and stored. Later recompositions get the same state back, so
            // a new initialIndex does not reset a selection already made. Structural equality
            // means writing an equal value triggers no recomposition.
            $composer.startReplaceableGroup(-492369756);
            Object localObject = $composer.rememberedValue();
            if (localObject == Composer.Companion.getEmpty()) {
                localObject = SnapshotStateKt.mutableStateOf(Integer.valueOf(initialIndex), SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(localObject);
            }
            $composer.endReplaceableGroup();

            selectedIndex.element = localObject;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical horizontal = alignment.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            boolean showLabel = this.$showLabel;
            int selectedColor = this.$selectedColor;
            int unselectedColor = this.$unselectedColor;
            String label = this.$label;
            int labelColor = this.$labelColor;
            boolean scrollable = this.$scrollable;
            List tabLabels = this.$tabLabels;
            int tabWidth = this.$tabWidth;
            int tabHeight = this.$tabHeight;
            int tabPadding = this.$tabPadding;
            int indicatorColor = this.$indicatorColor;
            Function1 onTabSelected = this.$onTabSelected;
            int rowSpacing = this.$rowSpacing;
            List lazyTabs = this.$lazyTabs;
            boolean iconOnly = this.$iconOnly;
            // This opens the groups and the node of an inline Row. Each start here is closed in
            // reverse order by the end calls after the tab content, and any added branch must keep
            // that nesting, or the slot table goes out of step.
            $composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Start arrangement with vertical centering decides how the heading and the LazyRow
            // are placed side by side.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, horizontal, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node below, so the Row follows the surrounding values.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // On first insertion the composer builds a new layout node with the factory
            // constructor; on recomposition it reuses the existing node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Composer updater = ComposeJava.updater($composer);
            ComposeJava.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, nodeFactory.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
            $composer.enableReusing();
            // The Row's modifier is applied to the node through the materializer; the plain
            // Modifier companion adds no behavior.
            skippableUpdate.invoke(ComposeJava.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This is the heading group. When showLabel is true, label is drawn at 15sp, centered
            // and colored from the selectedColor resource, followed by a 20dp spacer before the
            // tabs. When it is false the group is empty and the tabs start at the row's start.
            $composer.startReplaceableGroup(-979373292);
            if (showLabel) {
                int textAlign = ComposeJava.textAlignCenter();
                long fontSize = TextUnitKt.getSp(15);
                ComposeJava.text(label, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(selectedColor, $composer, unselectedColor >> 9 & 0xe), fontSize, null, null, null, 0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, null, $composer, labelColor >> 9 & 0xe | 0xc00, 0, 130546);
                SpacerKt.Spacer(ComposeJava.size(modifier, DpKt.getDp(20)), $composer, 6);
            }

            $composer.endReplaceableGroup();
            // Each branch opens its own group with a distinct key, so switching scrollable swaps
            // the content instead of reusing slots from the other layout.
            if (!scrollable) {
                $composer.startReplaceableGroup(-979372927);
                // The last two numbers are the changed flags (196608) and the defaults mask 223
                // (0xDF). Bit 5 is clear in that mask because the sixth argument, vertical
                // centering, is supplied.
                LazyDslKt.LazyRow(null, null, null, false, null, alignment.getCenterVertically(), null, false,
                        new TabRowContent(tabLabels, rowScope, tabWidth, tabHeight, selectedIndex, tabPadding, indicatorColor, onTabSelected, scrollable, selectedColor, unselectedColor, rowSpacing), $composer, 196608, 223);
                $composer.endReplaceableGroup();
            } else if (scrollable) {
                $composer.startReplaceableGroup(-979369443);
                androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();

                // This is the same LazyRow with a transparent background modifier. Its mask 222
                // also clears bit 0 because the first argument, the modifier, is now given. The
                // item lambda receives lazyTabs as its list, and iconOnly goes into the slot
                // LazyTabRowContent stores as showLabel.
                LazyDslKt.LazyRow(ComposeJava.backgroundDefault(modifier, ComposeJava.transparent(), null, 2, null), null, null, false, null, rowAlignment, null, false,
                        new LazyTabRowContent(lazyTabs, rowScope, indicatorColor, unselectedColor, selectedIndex, tabPadding, selectedColor, onTabSelected, iconOnly, tabLabels, rowSpacing), $composer, 196608, 222);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-979365639);
                $composer.endReplaceableGroup();
            }

            // These calls close, in order, the Row content group, the node, and the two outer
            // layout groups opened before the measure policy.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * This bridges the untyped Function3 call: scope and composer are cast, the changed flags are
     * unboxed through Number, and Unit is returned because the interface needs a value.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
