package com.gui.widget;

import a2.u_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import y2.w_2;
import y2.y_2;

/**
 * Semantics block that attaches the measurer to the node through y_2.a.
 */
public final class SelectedSemantics extends q_2 implements l_2 {
    public final w_2 layoutId;

    public SelectedSemantics(w_2 layoutId) {
        super(1);
        this.layoutId = layoutId;
    }

    public final void applySelectedSemantics(u_2 semantics) {
        p_2.h(semantics, "$this$semantics");
        // The layoutId given here must be the same measurer object that is passed to the layout,
        // or the two no longer match.
        y_2.a(semantics, this.layoutId);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applySelectedSemantics((u_2) obj);
        return tx.w_2.a;
    }
}
