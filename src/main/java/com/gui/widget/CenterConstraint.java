package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Pins all four edges to the parent with no margin. Because the pull is equal on each side, the
 * element is centred. A single shared instance is used, since it has no state.
 */
public final class CenterConstraint extends q_2 implements l_2 {
    public static final CenterConstraint instance = new CenterConstraint();

    public CenterConstraint() {
        super(1);
    }

    public final void centerConstraints(e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrainAs");
        // The trailing 6 leaves both the margin and the gone-margin at their defaults of 0.
        u_2.a_2.a(constrainScope.f(), constrainScope.d().e(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainScope.b(), constrainScope.d().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.e(), constrainScope.d().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.c(), constrainScope.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        this.centerConstraints((e_2)constrainScope);
        return w_2.a;
    }
}
