package com.nguyenhoanglam.imagepicker.widget;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import k0.b1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ya.n_2;

public final class SelectionContent extends Lambda implements Function4 {
    public static final SelectionContent INSTANCE = new SelectionContent();

    public SelectionContent() {
        super(4);
    }

    @Override
    public Object M(Object scope, Object state, Object composer, Object i) {
        // Casts each untyped argument to the type invoke expects; an argument of another type
        // throws ClassCastException.
        invoke((n_2) scope, (ya.b_2.c_2.c_3) state, (Composer) composer, ((Number) i).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(n_2 $this$SubcomposeAsyncImage, ya.b_2.c_2.c_3 it, Composer composer, int $changed) {
        // The body is skipped only when the masked flags equal 128 and composer.getSkipping() also holds;
        // otherwise the content is emitted.
        if (($changed & 0x281) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace call and the W call below run only while ComposerKt.isTraceInProgress() is true, so they
                // stay paired.
                ComposerKt.traceEventStart(1900821818, $changed, -1, "com.nguyenhoanglam.imagepicker.widget.ComposableSingletons$PickerSelectionBottomViewKt.lambda-1.<anonymous> (PickerSelectionBottomView.kt:185)");
            }
            b1_2.a(null, 0L, 0f, 0L, 0, composer, 0, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
