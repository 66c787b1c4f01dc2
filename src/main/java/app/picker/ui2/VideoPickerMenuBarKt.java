/*
 * Builds the picker's menu bar in Compose: a full-width column that places one horizontally
 * scrolling row of icon-and-label buttons between spacers. VideoPickerMenuBar picks the row from
 * selectedNumber. More than one shows menuItemMultipleList and first clears a selection that list
 * does not offer; otherwise it shows menuItemList. Each entry is drawn by VideoPickerMenuItem,
 * which compares its id with the shared selectedItem state to pick colors and toggles that state
 * on click. Both functions open a restart group and, when Compose returns a scope, register
 * themselves to run again with the same arguments.
 */
package app.picker.ui2;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.compose.ComposeJava;

import videomenu.VideoMenuItem;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.resources5.DimenIds;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class VideoPickerMenuBarKt {

    /**
     * All five arguments are checked for null first. selectedItem holds the id of the chosen entry
     * or null and is written both here and by the items. selectedNumber is read as a Number.
     */
    public static final void VideoPickerMenuBar(
        final List multipleIdList,
        final List menuItemList,
        final List menuItemMultipleList,
        final MutableState selectedItem,
        final MutableState selectedNumber,
        androidx.compose.runtime.Composer composer,
        final int changed
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleIdList, "multipleIdList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemList, "menuItemList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemMultipleList, "menuItemMultipleList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedNumber, "selectedNumber");
        // Every replaceable group and node opened after this point must be closed in reverse order
        // before endRestartGroup at the end. A mismatch breaks the composer's group bookkeeping.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-219855180);

        // Tracing is paired: it starts here only while tracing is on and ends after the column is
        // complete.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
            androidx.compose.runtime.ComposerKt.traceEventStart(-219855180, changed, -1, "com.evverex.ui.VideoPickerMenuBar (VideoPickerMenuBar.kt:32)");

        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Bar modifier: margin_small_xx padding, full width, height wrapping the content with
        // centered vertical alignment, and a transparent background.
        androidx.compose.ui.Modifier barModifier = ComposeJava.backgroundDefault(SizeKt.wrapContentHeight(
            SizeKt.fillMaxWidth(ComposeJava.paddingDefault(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small_xx, restartComposer, 0), 0.0f, 0.0f, 0.0f, 14, null), 1.0f),
        androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ComposeJava.transparent(), null, 2, null);

        restartComposer.startReplaceableGroup(-483455358);
        // Column layout that stacks its children from the top, aligned to the start.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // pushed into the layout node below, so it measures and handles input with the current
        // values.
        androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = node.getConstructor();
        kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.materializerOf(barModifier);
        // The node can only be built under a Compose UI applier; any other applier ends in
        // invalidApplier.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier))
            androidx.compose.runtime.ComposablesKt.invalidApplier();

        restartComposer.startReusableNode();
        // The first composition creates the node from the factory; later passes reuse the existing
        // node.
        if (restartComposer.getInserting())
            restartComposer.createNode(factory);
        else
            restartComposer.useNode();

        // Reusing stays off while the node's measure policy and locals are written, and is turned
        // back on right after.
        restartComposer.disableReusing();
        androidx.compose.runtime.Composer updater = ComposeJava.updater(restartComposer);
        ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, node.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        // Applies the bar modifier to the node just set up.
        skippableUpdate.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Top gap of margin_medium_xx before the row.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium_xx, restartComposer, 0)), restartComposer, 0);
        restartComposer.startReplaceableGroup(-492369756);
        // Stores selectedNumber as the remembered value on the first composition only; later
        // passes keep that first object.
        if (restartComposer.rememberedValue() == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            restartComposer.updateRememberedValue(selectedNumber);
        }
        restartComposer.endReplaceableGroup();

        // For example, selectedNumber 2 shows the multiple-selection entries, while 0 or 1 shows
        // the normal ones. The check reruns on every composition of the bar.
        if (((Number) selectedNumber.getValue()).intValue() > 1) {
            restartComposer.startReplaceableGroup(1112312241);
            // Clears a selection that the multiple-selection row does not offer, so no hidden
            // entry stays marked as chosen once the row switches.
            if (!multipleIdList.contains(selectedItem.getValue())) {
                selectedItem.setValue(null);
            }

            // Content of the multiple-selection row: one lazy item per entry in
            // menuItemMultipleList.
            class MultipleItemsRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                MultipleItemsRow() {
                    super(1);
                }

                @Override
                public Object invoke(Object listScope) {
                    lazyRowContent((LazyListScope) listScope);
                    return Unit.INSTANCE;
                }

                public final void lazyRowContent(LazyListScope $this$LazyRow) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    // Items carry no key, and the content-type lambda returns null. Each index is
                    // composed by the lambda that follows.
                    $this$LazyRow.items(menuItemMultipleList.size(), null, (kotlin.jvm.functions.Function1) index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1949758866,
                        true, (kotlin.jvm.functions.Function4) (itemScopeArg, indexArg, composerArg, changedArg) -> {
                            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
                            int index = ((Number) indexArg).intValue();
                            androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                            int itemChanged = ((Number) changedArg).intValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                            int $dirty = itemChanged;
                            // When the caller gave no change information for the index, the
                            // composer is asked whether it changed, and the answer is recorded in
                            // the flags.
                            if ((itemChanged & 112) == 0)
                                $dirty = itemChanged | (itemComposer.changed(index) ? 32 : 16);

                            // The item is drawn unless the flags show nothing changed and the
                            // composer can skip; in that case skipToGroupEnd keeps the previous
                            // output.
                            if (($dirty & 721) != 144 || !itemComposer.getSkipping()) {
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
                                    androidx.compose.runtime.ComposerKt.traceEventStart(-1949758866, itemChanged, -1, "com.evverex.ui.VideoPickerMenuBar.<anonymous>.<anonymous>.<anonymous> (VideoPickerMenuBar.kt:62)");

                                // Every item gets the same selectedItem state, so choosing one
                                // entry recolors the others when they recompose.
                                VideoPickerMenuItem((VideoMenuItem) menuItemMultipleList.get(index),
                                        selectedItem, itemComposer, changed >> 6 & 112 | 8);
                                // A margin_tiny_xx spacer follows every item, the last one
                                // included.
                                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_tiny_xx,
                                    itemComposer, 0)), itemComposer, 0);
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                            } else
                                itemComposer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }));
                }
            }

            // Full-width row with wrapped height. Only the modifier and the content lambda are
            // supplied; the other parameters are left null or false.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0f), null, null, false, null,
                null, null, false, new MultipleItemsRow(), restartComposer,
                6, 254);
            restartComposer.endReplaceableGroup();
        } else {
            // Same structure as the multiple-selection branch, but over menuItemList and without
            // clearing the selection.
            restartComposer.startReplaceableGroup(1112312842);

            class MenuItemsRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                MenuItemsRow() {
                    super(1);
                }

                @Override
                public Object invoke(Object listScope) {
                    lazyRowContent((LazyListScope) listScope);
                    return Unit.INSTANCE;
                }

                /**
                 * Builds one lazy item per entry in menuItemList.
                 */
                public final void lazyRowContent(LazyListScope $this$LazyRow) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    $this$LazyRow.items(menuItemList.size(), null, (kotlin.jvm.functions.Function1) index -> null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(78778501,
                        true, (kotlin.jvm.functions.Function4) (itemScopeArg, indexArg, composerArg, changedArg) -> {
                            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScopeArg;
                            int index = ((Number) indexArg).intValue();
                            androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                            int itemChanged = ((Number) changedArg).intValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                            int $dirty = itemChanged;
                            // Same change check on the index as in the other row.
                            if ((itemChanged & 112) == 0)
                                $dirty = itemChanged | (itemComposer.changed(index) ? 32 : 16);

                            if (($dirty & 721) != 144 || !itemComposer.getSkipping()) {
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
                                    androidx.compose.runtime.ComposerKt.traceEventStart(78778501, itemChanged, -1, "com.evverex.ui.VideoPickerMenuBar.<anonymous>.<anonymous>.<anonymous> (VideoPickerMenuBar.kt:77)");

                                // Items here share the same selectedItem state, so one click can
                                // clear or move the selection across the whole row.
                                VideoPickerMenuItem((VideoMenuItem) menuItemList.get(index),
                                        selectedItem, itemComposer, changed >> 6 & 112 | 8);
                                androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_tiny_xx,
                                    itemComposer, 0)), itemComposer, 0);
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                            } else
                                itemComposer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }));
                }
            }

            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0f), null, null, false, null,
                null, null, false, new MenuItemsRow(), restartComposer,
                6, 254);
            restartComposer.endReplaceableGroup();
        }

        // Bottom gap of margin_small_xx after the row.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small_xx, restartComposer, 0)), restartComposer, 0);
        // Closes the content group, the column node and the two outer groups, in the reverse of
        // the order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
            androidx.compose.runtime.ComposerKt.traceEventEnd();

        // Runs the whole bar again with the same captured lists and state holders when Compose
        // restarts this scope.
        class RecomposeBar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RecomposeBar() {
                super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer scopeComposer, int ignoredChanged) {
                // The incoming flags are ignored. The original changed value, with its low bit
                // set, is passed through updateChangedFlags.
                VideoPickerMenuBar(multipleIdList, menuItemList, menuItemMultipleList, selectedItem, selectedNumber, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // A null scope means there is nothing to restart, so no callback is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null)
            scope.updateScope(new RecomposeBar());
    }

    /**
     * Draws one menu entry: a rounded, clickable 70 by 50 dp box holding the icon, a small gap,
     * then the title in 8 sp text, all centered in a column. Both arguments are checked for null
     * first.
     */
    public static final void VideoPickerMenuItem(final VideoMenuItem menuItem, final MutableState selectedItem, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-954299561);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-954299561, changed, -1, "com.evverex.ui.VideoPickerMenuItem (VideoPickerMenuBar.kt:92)");
        }

        // Current selection, read here so the cached flag below can be tied to it.
        Object currentValue = selectedItem.getValue();
        restartComposer.startReplaceableGroup(1157296644);
        // The selected flag is recomputed only on first composition or when selectedItem's value
        // changed. For example, if the selection moves from id A to id B, every item recomputes
        // and only B yields true.
        boolean valueChanged = restartComposer.changed(currentValue);
        Object cached = restartComposer.rememberedValue();
        if (valueChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(menuItem.getId(), selectedItem.getValue());
            // Holds the flag in a structural-equality state, so the color choices below read it
            // from there.
            cached = SnapshotStateKt.mutableStateOf(isSelected, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(cached);
        }

        restartComposer.endReplaceableGroup();
        MutableState isSelectedState = (MutableState) cached;
        // Selected: secondary-color text, primary-color icon and a secondary background.
        // Unselected: white text and icon on the primary background.
        long textColor = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorSecondary() : ComposeJava.white();
        long iconTint = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorPrimary() : ComposeJava.white();
        long backgroundColor = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorSecondary() : PickerColors.getPickerColorPrimary();
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier columnModifier = SizeKt.wrapContentWidth(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false);
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
        restartComposer.startReplaceableGroup(-483455358);
        // Column children are centered horizontally.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 columnUpdate = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier))
            androidx.compose.runtime.ComposablesKt.invalidApplier();

        restartComposer.startReusableNode();
        if (restartComposer.getInserting())
            restartComposer.createNode(columnFactory);
        else
            restartComposer.useNode();

        restartComposer.disableReusing();
        androidx.compose.runtime.Composer columnUpdater = ComposeJava.updater(restartComposer);
        ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, density, node.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, layoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, viewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        columnUpdate.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        // Selects this item, or clears the selection when it is already selected
        class ToggleSelection extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ToggleSelection() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.toggleSelection();
                return Unit.INSTANCE;
            }

            /**
             * areEqual also counts two nulls as equal, so an item whose id is null is treated as
             * selected whenever nothing is selected.
             */
            public final void toggleSelection() {
                if (!Intrinsics.areEqual(selectedItem.getValue(), menuItem.getId())) {
                    selectedItem.setValue(menuItem.getId());
                } else {
                    selectedItem.setValue(null);
                }
            }
        }

        ToggleSelection selectVideo = new ToggleSelection();
        // Modifier order matters here: width and height first, then the clip to an 8 dp rounded
        // shape, the background drawn inside that clip, and the click handler over the whole
        // rounded area.
        androidx.compose.ui.Modifier itmModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.height(ComposeJava.width(modifierCompanion, DpKt.getDp(70)), DpKt.getDp(50)), ComposeJava.roundedCornerShape(DpKt.getDp(8))), backgroundColor, null, 2, null), false, null, null, selectVideo, 7, null);
        androidx.compose.ui.Alignment boxAlignment = alignmentCompanion.getCenter();
        restartComposer.startReplaceableGroup(733328855);
        // The box centers its only child, the icon.
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density boxDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection boxLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        kotlin.jvm.functions.Function3 boxUpdate = LayoutKt.materializerOf(itmModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier))
            androidx.compose.runtime.ComposablesKt.invalidApplier();

        restartComposer.startReusableNode();
        if (restartComposer.getInserting())
            restartComposer.createNode(boxFactory);
        else
            restartComposer.useNode();

        restartComposer.disableReusing();
        androidx.compose.runtime.Composer boxUpdater = ComposeJava.updater(restartComposer);
        ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, node.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, node.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        boxUpdate.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Icon size comes from btn_size_tiny_xx.
        androidx.compose.ui.Modifier iconModifier = ComposeJava.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_tiny_xx, restartComposer, 0));

        // The title also serves as the icon's content description.
        ComposeJava.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(menuItem.getIconRes(), restartComposer, 0), menuItem.getTitle(), iconModifier, iconTint, restartComposer, 8, 0);
        // Closes the box's content group, its node and its two outer groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // A margin_micro_x gap separates the box from the label.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_micro_x, restartComposer, 0)), restartComposer, 0);
        // Label in the Montserrat medium family from VideoPickerTypographyKt, at 8 sp, in the text
        // color chosen above.
        ComposeJava.text(menuItem.getTitle(), null, textColor, TextUnitKt.getSp(8), null, null, VideoPickerTypographyKt.getMontserratMediumFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130994);
        // Closes the column's content group, node and outer groups, matching the openings above.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress())
            androidx.compose.runtime.ComposerKt.traceEventEnd();

        // Restarts this single entry with the same menu item and selection state.
        class RecomposeItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            RecomposeItem() {
                super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer scopeComposer, int ignoredChanged) {
                VideoPickerMenuItem(menuItem, selectedItem, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // No callback is registered when Compose reports nothing to restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null)
            scope.updateScope(new RecomposeItem());

    }
}
