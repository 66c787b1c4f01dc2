package com.gui.widget;

import a2.u_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import y2.w_2;
import y2.y_2;

/**
 * Semantics block that links a layout node's semantics to the given measurer.
 */
public final class TabSemantics extends q_2 implements l_2 {

    public final w_2 $anchor;

    public TabSemantics(w_2 anchor) {
        this.$anchor = anchor;
        super(1);
    }

    public final void applySemantics(u_2 $this$semantics) {
        p_2.h($this$semantics, "$this$semantics");
        // Passes the shared measurer into the semantics, so the layout and its semantics stay in
        // step.
        y_2.a($this$semantics, $anchor);
    }

    @Override
    public Object invoke(Object scope) {
        this.applySemantics((u_2) scope);
        return tx.w_2.a;
    }
}
