/*
 * Draws one lazy row: a centred Row node holding one clickable card per label, followed by a 14 dp
 * spacer. For each label it builds an IndexColorSelector to pick the card colour from the shared
 * selection refs, a SelectTabAction for clicks and a ChipLabelContent for the card body. The
 * label's column inside the row becomes the tab index and the row index becomes the sub index, so
 * a selection is a column-row pair. Groups and the node are opened and then closed in reverse
 * order, keeping the composer's slot table aligned.
 */
package com.gui.widget;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class ListItemsRenderer extends Lambda implements Function4 {
    /**
     * Rows produced by LazyListBuilder; each element is a List of String labels, picked by the
     * lazy item index.
     */
    public final List groups;
    public final Ref.ObjectRef selectedTab;
    public final Ref.ObjectRef selectedSubIndex;
    public final int activeColorId;
    public final int inactiveColorId;
    public final Function1 onTabSelected;
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final boolean showSubLabel;
    public final List subLabels;

    public ListItemsRenderer(List groups,
                      Ref.ObjectRef selectedTab,
                      Ref.ObjectRef selectedSubIndex,
                      int activeColorId,
                      int inactiveColorId,
                      Function1 onTabSelected,
                      int horizontalPadding,
                      int verticalPadding,
                      int colorId,
                      int colorFlags,
                      boolean showSubLabel,
                      List subLabels) {
        super(4);
        this.groups = groups;
        this.selectedTab = selectedTab;
        this.selectedSubIndex = selectedSubIndex;
        this.activeColorId = activeColorId;
        this.inactiveColorId = inactiveColorId;
        this.onTabSelected = onTabSelected;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        this.drawItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int modifiedFlags = changed;
        // When the caller left a parameter's change bits unset, the composer is asked directly and
        // the answer is folded into modifiedFlags. The same is done for index below, so the skip
        // test sees both.
        if ((changed & 14) == 0) {
            modifiedFlags = changed | (composer.changed(items) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            modifiedFlags |= composer.changed(index) ? 32 : 16;
        }

        // A skip jumps over the whole row, its spacer included.
        if ((modifiedFlags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1091073711, modifiedFlags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }

            // LazyListBuilder registers groups.size() items, so the index the lazy list passes
            // stays within the rows.
            List labels = (List) this.groups.get(index);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            // The row wraps its content and is centred; 16 dp is the first padding argument of
            // ComposeJava.paddingHVDefault.
            androidx.compose.ui.Modifier rowModifier = SizeKt.wrapContentSize(ComposeJava.paddingHVDefault(androidx.compose.ui.Modifier.Companion, DpKt.getDp(16), 0.0F, 2, null), androidx.compose.ui.Alignment.Companion.getCenter(), false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // A node is created from the factory only on first insertion; on recomposition the
            // existing node is reused, and the updater calls write the current values into it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            Composer composer2 = ComposeJava.updater(composer);
            ComposeJava.updaterSet(composer2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer2, density, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(composer2, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer2, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1337704733);
            // Counts labels within this row from 0 and restarts in each row; it becomes the column
            // position given to the selector, the click action and the card content.
            int labelIndex = 0;
            Iterator labelIterator = labels.iterator();

            // The outer loop runs once: after the labels are exhausted it closes the groups and
            // returns.
            while (true) {
                while (labelIterator.hasNext()) {
                    String label = (String) labelIterator.next();
                    // Example: in row 1, the third label has labelIndex 2, so its card is active
                    // only while selectedTab holds 2 and selectedSubIndex holds 1.
                    final kotlin.jvm.functions.Function0 colorSelector = new IndexColorSelector(this.selectedTab, labelIndex, this.selectedSubIndex, index, this.activeColorId, this.inactiveColorId);
                    // The card is wrapped to its content, centred, padded by 5 dp and made
                    // clickable; a click runs SelectTabAction with this label's column, row,
                    // callback and text.
                    androidx.compose.ui.Modifier chipModifier = ComposeJava.clickableDefault(ComposeJava.padding(SizeKt.wrapContentHeight(SizeKt.wrapContentSize(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), DpKt.getDp(5)), false, null, null, new SelectTabAction(this.selectedTab, labelIndex, this.selectedSubIndex, index, this.onTabSelected, label), 7, null);
                    // The colour is resolved during composition from the selector's resource id,
                    // so a change in either selection state recomposes this row.
                    long chipColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(((Number) colorSelector.invoke()).intValue(), composer, 0);
                    // ChipLabelContent receives labelIndex as subLabelIndex, so subLabels must have
                    // at least as many entries as the widest row whenever showSubLabel is true.
                    ComposeJava.card(chipModifier, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12), chipColor, 0L, null, 0.0F, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1103898903, true, new ChipLabelContent(this.horizontalPadding, this.verticalPadding, this.colorId, this.colorFlags, label, this.showSubLabel, this.subLabels, labelIndex)), composer, 1572864, 56);
                    ++labelIndex;
                }

                // Closes the per-label group, the row-scope group, the row node, the layout group
                // and the outer group, in reverse of their starts.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The spacer sits after the row node, outside it, giving a 14 dp gap below each
                // row.
                SpacerKt.Spacer(ComposeJava.height(androidx.compose.ui.Modifier.Companion, DpKt.getDp(14)), composer, 6);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }

                return;
            }
        }
    }
}
