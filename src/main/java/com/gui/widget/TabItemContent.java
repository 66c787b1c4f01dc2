/*
 * Content for one lazy-list item. When showLabel is set it emits a full-width Row holding the
 * label as centred 20 sp text; otherwise it emits nothing. The Row node is built step by step:
 * nested replaceable groups are opened, the row measure policy and the density, layout direction
 * and view configuration are resolved, the node is created or reused and those values are written
 * into it, the modifier and the text are applied, and the groups are then closed in reverse order.
 * The text colour, the label and their flag bits come from fields set at construction.
 */
package com.gui.widget;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class TabItemContent extends Lambda implements kotlin.jvm.functions.Function3 {
    public final boolean showLabel;
    public final int textColor;
    public final int colorChanged;
    public final String label;
    public final int labelChanged;

    public TabItemContent(boolean showLabel, int textColor, int colorChanged, String label, int labelChanged) {
        super(3);
        this.showLabel = showLabel;
        this.textColor = textColor;
        this.colorChanged = colorChanged;
        this.label = label;
        this.labelChanged = labelChanged;
    }

    public final void buildItemContent(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // 81 = 1 + 16 + 64; the body is skipped only when, of those bits, just 16 is set and the
        // composer allows skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1237480159, changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous> (BottomTabElement.kt:63)");
        }
        // With showLabel false no group or node is opened, and only the tracing calls run.
        if (this.showLabel) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row fills the full width and wraps its content height; the two SizeKt calls are
            // applied in that order on the companion modifier.
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0f);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            int color = this.textColor;
            int colorFlags = this.colorChanged;
            String text = this.label;
            int textFlags = this.labelChanged;
            // This group, the node-setup group and the row-content group opened below must all
            // close in reverse order after endNode; a missing end call would leave the composer's
            // groups unbalanced.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The policy uses centred horizontal arrangement and top alignment; the text itself is
            // centred vertically later through RowScope.align.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            // These three values are read before the node exists and are written into it by the
            // updater calls after creation or reuse.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
            // The returned function applies rowModifier to the node through a SkippableUpdater
            // once the node's own values are set.
            kotlin.jvm.functions.Function3 skippableContent = LayoutKt.materializerOf(rowModifier);
            // A node may only be emitted when the applier is of type Applier; otherwise ComposablesKt.invalidApplier reports
            // the error.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a node is built from the ComposeUiNode constructor; on later
            // passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Each updaterSet writes one value through the matching ComposeUiNode setter; reusing
            // stays disabled while the four values are written.
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // The modifier is applied after the node's values and before the row's child text is
            // composed.
            skippableContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The text wraps its own width, is centred in the row and coloured from the textColor
            // resource, and is centre-aligned. The flag word keeps the label bits under 14 and
            // adds 3072, the bits for the fourth argument, the constant 20 sp font size.
            ComposeJava.text(text, rowScope.align(SizeKt.wrapContentWidth(companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), alignment.getCenterVertically()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(color, composer, colorFlags >> 9 & 14), TextUnitKt.getSp(20), null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer, textFlags & 14 | 3072, 0, 130544);
            composer.endReplaceableGroup();
            // endNode closes the row node; the next two calls close the node-setup group and then
            // the outer row group.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object itemScope, Object composer, Object changed) {
        buildItemContent((LazyItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
