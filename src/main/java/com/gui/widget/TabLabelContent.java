/*
 * Emits the label column inside a chip's constraint layout. It resets the shared scope, constrains
 * one Column to a fresh reference, and draws the main label and, when enabled, a smaller sub-label
 * picked by subLabelIndex. The scope and onLayoutChanged come from ChipLabelContent, which
 * remembers the scope across passes. The scope's helpers hash is taken before reset and compared
 * after every group is closed, so changes made during this pass decide whether the callback runs.
 */
package com.gui.widget;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import app.resources5.DimenIds;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class TabLabelContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    /**
     * Second element of the pair returned by rememberConstraintLayoutMeasurePolicy in
     * ChipLabelContent.
     */
    public final kotlin.jvm.functions.Function0 onLayoutChanged;
    public final int colorId;
    public final int colorFlags;
    public final String label;
    public final boolean showSubLabel;
    public final List subLabels;
    /**
     * Index into subLabels. ListItemsRenderer passes the label's column in its row, so every row
     * shows the same sub-label at a given column.
     */
    public final int subLabelIndex;
    public final int index;

    public TabLabelContent(ConstraintLayoutScope scope, int index, kotlin.jvm.functions.Function0 onLayoutChanged, int colorId, int colorFlags, String label, boolean showSubLabel, List subLabels, int subLabelIndex) {
        super(2);
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.label = label;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
        this.subLabelIndex = subLabelIndex;
        this.index = index;
    }

    public final void drawLabels(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Taken before reset, so the comparison at the end detects any change to the helpers made
        // during this pass.
        int scopeId = this.scope.getHelpersHashCode();
        // Clears the previous pass's references, so createRef starts afresh and references do not
        // pile up across recompositions.
        this.scope.reset();
        ConstraintLayoutScope layoutScope = this.scope;
        ConstrainedLayoutReference anchor = layoutScope.createRef();
        // The column's position comes entirely from ConstrainTabLabel.INSTANCE applied to this
        // reference.
        Modifier columnModifier = layoutScope.constrainAs(Modifier.Companion, anchor, ConstrainTabLabel.INSTANCE);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
        composer.startReplaceableGroup(-483455358);
        // Children are centred vertically and start-aligned, though each text then centres itself
        // horizontally through align.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(columnModifier);
        // The column node can only be emitted into the expected applier type; anything else is
        // reported through ComposablesKt.invalidApplier() before insertion.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A node is created from the factory only on first insertion; later passes reuse the
        // existing node, and the updater calls write the current values into it.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer composer2 = ComposeJava.updater(composer);
        ComposeJava.updaterSet(composer2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composer2, density, nodeCompanion.getSetDensity());
        ComposeJava.updaterSet(composer2, layoutDirection, nodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(composer2, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        composer.enableReusing();
        materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnInnerScope = ColumnScopeInstance.INSTANCE;
        // The dimension is truncated to an int before it becomes sp; for example, 14.5 becomes 14
        // sp.
        long mainTextSize = TextUnitKt.getSp((int) androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_medium, composer, 0));
        // Both texts resolve colorId the same way, so the label and the sub-label share one
        // colour.
        long mainTextColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(this.colorId, composer, (this.colorFlags >> 3) & 14);
        Modifier mainTextModifier = columnInnerScope.align(ComposeJava.backgroundDefault(Modifier.Companion, ComposeJava.transparent(), null, 2, null), androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
        ComposeJava.text(this.label, mainTextModifier, mainTextColor, mainTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        boolean showSub = this.showSubLabel;
        // The sub-label gets its own group, so emitting it or not does not shift the slot
        // positions of the content around it.
        composer.startReplaceableGroup(-1473256962);
        if (showSub) {
            List list = this.subLabels;
            // Throws NullPointerException when showSubLabel is true and subLabels is null;
            // list.get then throws if subLabelIndex is past the end of the list.
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            String subLabel = (String) list.get(this.subLabelIndex);
            long subTextSize = TextUnitKt.getSp((int) androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.text_size_small, composer, 0));
            long subTextColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(this.colorId, composer, (this.colorFlags >> 3) & 14);
            ComposeJava.text(subLabel, columnInnerScope.align(ComposeJava.backgroundDefault(Modifier.Companion, ComposeJava.transparent(), null, 2, null), androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), subTextColor, subTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
        }
        // Closes the conditional group, the column-scope group, the column node, the layout group
        // and the outer group, in reverse of their starts.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Notify when the constraint scope was re-created during this pass
        if (this.scope.getHelpersHashCode() != scopeId) {
            this.onLayoutChanged.invoke();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawLabels((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
