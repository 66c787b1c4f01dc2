package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.f_2;
import y2.u_2;
import y2.z_2;

/**
 * Places the label directly below the referenced icon and pins the other edges to the parent.
 */
public final class LabelConstraints extends q_2 implements l_2 {
    public final f_2 iconRef;

    public LabelConstraints(f_2 iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    public final void applyLabelConstraints(e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        // The label's top is tied to iconRef's bottom anchor, so iconRef must belong to the same
        // constraint layout.
        u_2.a_2.a(scope.f(), this.iconRef.a(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(scope.b(), scope.d().a(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.c(), scope.d().b(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applyLabelConstraints((e_2) obj);
        return w_2.a;
    }
}
