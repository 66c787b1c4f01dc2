package com.nguyenhoanglam.imagepicker.widget;

import gy.r_2;

import hy.q_2;

import k0.b1_2;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import ya.n_2;

public final class SelectionContent extends q_2 implements r_2 {
    public static final SelectionContent INSTANCE = new SelectionContent();

    public SelectionContent() {
        super(4);
    }

    @Override
    public Object M(Object scope, Object state, Object composer, Object i) {
        // Casts each untyped argument to the type invoke expects; an argument of another type
        // throws ClassCastException.
        invoke((n_2) scope, (ya.b_2.c_2.c_3) state, (j_2) composer, ((Number) i).intValue());
        return w_2.a;
    }

    public final void invoke(n_2 $this$SubcomposeAsyncImage, ya.b_2.c_2.c_3 it, j_2 composer, int $changed) {
        // The body is skipped only when the masked flags equal 128 and composer.l() also holds;
        // otherwise the content is emitted.
        if (($changed & 0x281) == 128 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                // This trace call and the W call below run only while l_2.M() is true, so they
                // stay paired.
                l_2.X(1900821818, $changed, -1, "com.nguyenhoanglam.imagepicker.widget.ComposableSingletons$PickerSelectionBottomViewKt.lambda-1.<anonymous> (PickerSelectionBottomView.kt:185)");
            }
            b1_2.a(null, 0L, 0f, 0L, 0, composer, 0, 31);
            if (l_2.M()) {
                l_2.W();
            }
        }
    }
}
