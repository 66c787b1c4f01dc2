/*
 * Composes the body of one chip: a box sized from two dp values and laid out by a constraint
 * layout whose measurer, scope and measure flag are remembered across recompositions. drawTabItem
 * creates these three objects on first composition and reuses them afterwards. It builds the
 * measure policy from them and hands TabLabelContent the scope and the policy's callback, so the
 * label column can report constraint changes. Each chip gets its own instance, carrying its label
 * and its column position as subLabelIndex.
 */
package com.gui.widget;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.Measurer;

public final class ChipLabelContent extends Lambda implements Function2 {
    /**
     * Converted to dp and passed to ComposeJava.width; verticalPadding goes to ComposeJava.height
     * the same way.
     */
    public final int horizontalPadding;
    public final int verticalPadding;
    public final int colorId;
    public final int colorFlags;
    public final String label;
    public final boolean showSubLabel;
    public final List subLabels;
    public final int subLabelIndex;

    public ChipLabelContent(int horizontalPadding, int verticalPadding, int colorId, int colorFlags, String label, boolean showSubLabel, List subLabels, int subLabelIndex) {
        super(2);
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.label = label;
        this.showSubLabel = showSubLabel;
        this.subLabels = subLabels;
        this.subLabelIndex = subLabelIndex;
    }

    public final void drawTabItem(Composer composer, int changed) {
        // The body is skipped only when the caller's change bits match this test and getSkipping
        // agrees; otherwise everything below is emitted again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1302066707, changed, -1, "com.gui.widget.CustomResolutionVerticalGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:712)");
            }

            Modifier draggableModifier = ComposeJava.height(ComposeJava.width(Modifier.Companion, DpKt.getDp(this.horizontalPadding)), DpKt.getDp(this.verticalPadding));
            composer.startReplaceableGroup(-270267587);
            // Remembered constraint layout state: constraints scope, layout scope and measure flag
            composer.startReplaceableGroup(-3687241);
            Object cachedConstraints = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Empty marks a slot that has never been written, so the Measurer is built only on
            // first composition and later passes get the same object back.
            if (cachedConstraints == composerCompanion.getEmpty()) {
                cachedConstraints = new Measurer();
                composer.updateRememberedValue(cachedConstraints);
            }

            composer.endReplaceableGroup();
            Measurer constraintsScope = (Measurer) cachedConstraints;
            composer.startReplaceableGroup(-3687241);
            Object cachedLayoutScope = composer.rememberedValue();
            if (cachedLayoutScope == composerCompanion.getEmpty()) {
                cachedLayoutScope = new ConstraintLayoutScope();
                composer.updateRememberedValue(cachedLayoutScope);
            }

            composer.endReplaceableGroup();
            ConstraintLayoutScope scopeInstance = (ConstraintLayoutScope) cachedLayoutScope;
            composer.startReplaceableGroup(-3687241);
            Object measureIdRef = composer.rememberedValue();
            if (measureIdRef == composerCompanion.getEmpty()) {
                // The flag starts false and uses structural equality, so writing an equal value
                // does not invalidate readers.
                measureIdRef = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(measureIdRef);
            }

            composer.endReplaceableGroup();
            // Returns a pair: the measure policy for this layout, and a callback that
            // TabLabelContent invokes when the scope's helpers hash changes during its pass.
            kotlin.Pair measureSetup = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scopeInstance, (MutableState) measureIdRef, constraintsScope, composer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureSetup.getFirst();
            kotlin.jvm.functions.Function0 setIdFn = (kotlin.jvm.functions.Function0) measureSetup.getSecond();
            // Semantics come from TabSemantics built with the same measurer. The content lambda
            // gets index 0 and the remembered scope, so every recomposition works on the one scope
            // that TabLabelContent resets.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(draggableModifier, false, new TabSemantics(constraintsScope)), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, -819894182, true, new TabLabelContent(scopeInstance, 0, setIdFn, this.colorId, this.colorFlags, this.label, this.showSubLabel, this.subLabels, this.subLabelIndex)), measurePolicy, composer, 48, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawTabItem((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
