package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Centres horizontally on the parent and anchors only the bottom edge, with offset as its margin;
 * no top link is set.
 */
public final class OffsetConstraint extends q_2 implements l_2 {
    public final float offset;

    public OffsetConstraint(float offset) {
        super(1);
        this.offset = offset;
    }

    public final void constrainWithOffset(e_2 constrainScope) {
        p_2.h(constrainScope, "$this$constrainAs");
        u_2.a_2.a(constrainScope.f(), constrainScope.d().e(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainScope.b(), constrainScope.d().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.c(), constrainScope.d().b(), this.offset, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        this.constrainWithOffset((e_2)constrainScope);
        return w_2.a;
    }
}
