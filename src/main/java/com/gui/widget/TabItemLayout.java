/*
 * Content of each tab card. It lays out the tab's icon or label with a ConstraintLayout that fills
 * the full height of the lazy item. Across recompositions it keeps one Measurer, one
 * ConstraintLayoutScope and one Boolean state, and builds the measure policy from them. It hands
 * the scope and the layout's change callback to TabIconAndLabel, which draws the child. The
 * measurer is also attached to the node's semantics through SelectedSemantics.
 */
package com.gui.widget;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.Measurer;

public final class TabItemLayout extends Lambda implements Function2 {
    public final LazyItemScope itemScope;
    public final boolean showIcon;
    public final kotlin.jvm.functions.Function0 colorProvider;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;
    public final String label;
    public final int labelMask;

    public TabItemLayout(LazyItemScope itemScope, boolean showIcon, kotlin.jvm.functions.Function0 colorProvider, int labelColor, int colorMask, int labelSize, String label, int labelMask) {
        super(2);
        this.itemScope = itemScope;
        this.showIcon = showIcon;
        this.colorProvider = colorProvider;
        this.labelColor = labelColor;
        this.colorMask = colorMask;
        this.labelSize = labelSize;
        this.label = label;
        this.labelMask = labelMask;
    }

    public final void buildTabItem(Composer composer, int changed) {
        // When the flag bits under 11 equal 2 and the composer allows skipping, the previous
        // layout is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1858439085, changed, -1, "com.gui.widget.BottomTabElement.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:112)");
        }
        // A fraction of 1.0f gives the layout the full height the lazy row allows its items.
        androidx.compose.ui.Modifier modifier = this.itemScope.fillParentMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f);
        boolean showIcon = this.showIcon;
        kotlin.jvm.functions.Function0 colorProvider = this.colorProvider;
        int labelColor = this.labelColor;
        int colorMask = this.colorMask;
        int labelSize = this.labelSize;
        String label = this.label;
        int labelMask = this.labelMask;
        // This outer group wraps the three remembered values and the layout call, and it closes
        // after MultiMeasureLayout.
        composer.startReplaceableGroup(-270267587);
        composer.startReplaceableGroup(-3687241);
        Object cachedMeasurer = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // On the first composition the slot holds the Empty marker, so a new Measurer is stored;
        // later passes get the stored one back, which keeps its state between recompositions.
        if (cachedMeasurer == composerCompanion.getEmpty()) {
            cachedMeasurer = new Measurer();
            composer.updateRememberedValue(cachedMeasurer);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) cachedMeasurer;
        composer.startReplaceableGroup(-3687241);
        Object cachedScope = composer.rememberedValue();
        if (cachedScope == composerCompanion.getEmpty()) {
            // The same scope object goes to TabIconAndLabel, whose helpers-hash comparison depends
            // on it surviving recomposition.
            cachedScope = new ConstraintLayoutScope();
            composer.updateRememberedValue(cachedScope);
        }
        composer.endReplaceableGroup();
        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) cachedScope;
        composer.startReplaceableGroup(-3687241);
        Object cachedState = composer.rememberedValue();
        if (cachedState == composerCompanion.getEmpty()) {
            // The flag starts false and uses structural equality, so writing an equal value does
            // not count as a change.
            cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cachedState);
        }
        composer.endReplaceableGroup();
        // The scope, state and measurer are combined into a Pair: the measure policy for the
        // layout node, and a callback that TabIconAndLabel runs when the helpers hash changes.
        kotlin.Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) cachedState, measurer, composer, 4544);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
        // SelectedSemantics puts the measurer on the node, MultiMeasureLayout measures the content
        // with the policy from the Pair, and the content lambda gets the shared scope, the
        // callback and the drawing settings, with 0 as its changed value.
        LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new SelectedSemantics(measurer)),
                (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new TabIconAndLabel(constraintScope, 0, onHelpersChanged, showIcon, colorProvider, labelColor, colorMask, labelSize, label, labelMask)), measurePolicy, composer, 48,
                0);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        buildTabItem((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
