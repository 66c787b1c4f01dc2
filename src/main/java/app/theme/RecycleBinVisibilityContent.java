/*
 * Content of the AnimatedVisibility at the bottom of the recycle-bin screen: when shown, it draws
 * the Restore and Delete row by calling BottomButtons with the view model captured at
 * construction. It never inspects the selection state itself; AnimatedVisibility alone decides
 * when this runs.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * Lambda of arity three taking the visibility scope, the composer and the flags.
 */
public final class RecycleBinVisibilityContent extends Lambda implements kotlin.jvm.functions.Function3 {
    public final RecycleBinViewModel $viewModel;

    public RecycleBinVisibilityContent(RecycleBinViewModel $viewModel2) {
        super(3);
        this.$viewModel = $viewModel2;
    }

    /**
     * Requires a non-null visibility scope, which is otherwise unused; the trace key 115686425
     * matches the key used when this lambda is wrapped.
     */
    public final void renderRecycleBinContent(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(115686425, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:80)");
        }
        // BottomButtons fills the width of the lower Column, which places it at the bottom of the
        // screen.
        RecycleBinScreenKt.BottomButtons(this.$viewModel, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        renderRecycleBinContent((AnimatedVisibilityScope) visibilityScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
