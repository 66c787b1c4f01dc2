package com.gui.widget;

import a2.u_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import y2.w_2;
import y2.y_2;

/**
 * Semantics block that attaches the constraint-layout data from semanticsTarget to the node.
 */
public final class SemanticsApplier extends q_2 implements l_2 {
    public final w_2 semanticsTarget;

    public SemanticsApplier(w_2 semanticsTarget) {
        super(1);
        this.semanticsTarget = semanticsTarget;
    }

    public final void applySemantics(u_2 $this$semantics) {
        p_2.h($this$semantics, "$this$semantics");
        // The target must be the same scope instance that the layout uses for measuring, or the
        // semantics will not match the layout.
        y_2.a($this$semantics, this.semanticsTarget);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applySemantics((u_2)receiver);
        return tx.w_2.a;
    }
}
