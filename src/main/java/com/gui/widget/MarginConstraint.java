package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Pins all four edges of the element to its parent, each inset by margin.
 */
public final class MarginConstraint extends q_2 implements l_2 {
    public final float margin;

    public MarginConstraint(float margin) {
        super(1);
        this.margin = margin;
    }

    public final void applyMargin(e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrainAs");
        // The trailing 4 selects default handling for the last argument only, so margin is applied
        // as given.
        u_2.a_2.a(constrainScope.f(), constrainScope.d().e(), this.margin, 0.0F, 4, null);
        u_2.a_2.a(constrainScope.b(), constrainScope.d().a(), this.margin, 0.0F, 4, null);
        z_2.a_2.a(constrainScope.e(), constrainScope.d().d(), this.margin, 0.0F, 4, null);
        z_2.a_2.a(constrainScope.c(), constrainScope.d().b(), this.margin, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        this.applyMargin((e_2)constrainScope);
        return w_2.a;
    }
}
