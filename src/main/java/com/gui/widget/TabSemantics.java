package com.gui.widget;

import a2.u_2;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import y2.w_2;
import y2.y_2;

/**
 * Attaches the measurer as layout-id semantics through y_2.a; it has the same effect as
 * SelectedSemantics.
 */
public final class TabSemantics extends q_2 implements l_2 {
    public final w_2 layoutId;

    public TabSemantics(w_2 layoutId) {
        super(1);
        this.layoutId = layoutId;
    }

    public final void applyTabSemantics(u_2 semantics) {
        p_2.h(semantics, "$this$semantics");
        // This must be the same measurer instance that the constraint layout uses.
        y_2.a(semantics, this.layoutId);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applyTabSemantics((u_2) obj);
        return tx.w_2.a;
    }
}
