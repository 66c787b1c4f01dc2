/*
 * Composes one tab card: a ConstraintLayout, assembled from its parts, that fills the lazy item's
 * full height on a transparent background and draws its children through TabConstraintContent. The
 * Measurer, the ConstraintLayoutScope and a Boolean state are remembered so they survive
 * recomposition. The measure policy built from them comes paired with a callback that
 * TabConstraintContent calls when its constraint helpers change. The remaining fields pass through
 * untouched to the children.
 */
package com.gui.widget;

import app.ui.compose.ComposeJava;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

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

public final class TabCardContent extends Lambda implements Function2 {
    public final LazyItemScope $itemScope;
    public final int $icon;
    /**
     * This is forwarded to TabConstraintContent, which shifts it to form the changed flags for
     * painterResource.
     */
    public final int $dirtyFlags;
    public final kotlin.jvm.functions.Function0 $colorSelector;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $index;
    public final int $labelFontSize;

    public TabCardContent(LazyItemScope itemScope, int icon, int dirtyFlags, kotlin.jvm.functions.Function0 colorSelector, boolean showLabel, List tabLabels,
            int index, int labelFontSize) {
        super(2);
        $itemScope = itemScope;
        $icon = icon;
        $dirtyFlags = dirtyFlags;
        $colorSelector = colorSelector;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $index = index;
        $labelFontSize = labelFontSize;
    }

    public final void Content(Composer $composer, int $changed) {
        // Recomposition is skipped when the changed bits masked with 0xb equal 2 and the composer
        // is skipping. With $changed 2 the body may be skipped; with 3 it runs.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1103573746, $changed, -1,
                        "com.gui.widget.BottomTabElement.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BottomTabElement.kt:165)");
            }
            // A fraction of 1.0 makes the card as tall as the LazyRow's viewport.
            androidx.compose.ui.Modifier modifier = ComposeJava.backgroundDefault($itemScope.fillParentMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f), ComposeJava.transparent(), null, 2, null);
            int icon = $icon;
            int dirtyFlags = $dirtyFlags;
            kotlin.jvm.functions.Function0 colorSelector = $colorSelector;
            boolean showLabel = $showLabel;
            List tabLabels = $tabLabels;
            int index = $index;
            int labelFontSize = $labelFontSize;
            $composer.startReplaceableGroup(-270267587);
            // Three remember groups share this key, and the composer tells them apart by position,
            // so their order must not change.
            $composer.startReplaceableGroup(-3687241);
            Object measurerValue = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // On the first composition a Measurer is created; later passes reuse it, so the
            // measured constraint state persists.
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer();
                $composer.updateRememberedValue(measurerValue);
            }
            $composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerValue;
            $composer.startReplaceableGroup(-3687241);
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                $composer.updateRememberedValue(scopeValue);
            }
            $composer.endReplaceableGroup();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            $composer.startReplaceableGroup(-3687241);
            Object stateValue = $composer.rememberedValue();
            // This Boolean state starts false and is handed to the measure policy together with
            // the Measurer and the scope.
            if (stateValue == composerCompanion.getEmpty()) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(stateValue);
            }
            $composer.endReplaceableGroup();
            // The returned pair holds the layout's measure policy and the callback
            // TabConstraintContent invokes when the helper hash changes.
            kotlin.Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) stateValue, measurer, $composer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) measureResult.getSecond();
            // The semantics modifier is built from a SemanticsApplier over the same Measurer. The
            // children come from a composable lambda with a fixed key, and TabConstraintContent
            // receives 0 for its flags.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new SemanticsApplier(measurer)),
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda($composer, -819894182, true, new TabConstraintContent(scope, 0, onHelpersChanged, icon, dirtyFlags, colorSelector, showLabel, tabLabels, index, labelFontSize)), measurePolicy, $composer,
                    48, 0);
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
