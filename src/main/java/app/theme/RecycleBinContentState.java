/*
 * Picks the top bar that the screen's AnimatedContent shows for the current selection-mode value:
 * false draws the view-mode bar, true draws the select-all bar, and the only remaining value,
 * null, draws nothing. Each bar receives the view model captured when this lambda was created.
 */
package app.theme;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * Lambda of arity four used as AnimatedContent's content, receiving the animation scope, the state
 * being drawn, the composer and the flags.
 */
public final class RecycleBinContentState extends Lambda implements Function4 {
    public final RecycleBinViewModel $viewModel;

    public RecycleBinContentState(RecycleBinViewModel $viewModel2) {
        super(4);
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object invoke(Object visibilityScope, Object selectionState, Object composer, Object changed) {
        // The state is cast to Boolean rather than unboxed, so a null selection mode passes
        // through without failing.
        renderContentState((AnimatedVisibilityScope) visibilityScope, (Boolean) selectionState, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContentState(AnimatedVisibilityScope $this$AnimatedContent, Boolean isItSelectionState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(810505395, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:60)");
        }
        // areEqual compares by value and accepts null, so a null state reaches the final branch
        // instead of throwing.
        if (Intrinsics.areEqual(isItSelectionState, Boolean.FALSE)) {
            // Each branch opens a group with its own key, so switching bars does not mix their
            // slots.
            composer.startReplaceableGroup(-46611746);
            RecycleBinScreenKt.RecycleNavigationViewMode(this.$viewModel, composer, 8);
            composer.endReplaceableGroup();
        } else if (Intrinsics.areEqual(isItSelectionState, Boolean.TRUE)) {
            composer.startReplaceableGroup(-46611678);
            RecycleBinScreenKt.RecycleNavigationSelectionMode(this.$viewModel, composer, 8);
            composer.endReplaceableGroup();
        } else {
            // An empty keyed group for the null case keeps the same group shape as the other
            // branches while emitting nothing.
            composer.startReplaceableGroup(-46611559);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
