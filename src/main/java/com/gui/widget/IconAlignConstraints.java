package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Pins top, start and end to the parent, with the bottom left unconstrained so the icon stays at
 * the top.
 */
public final class IconAlignConstraints extends q_2 implements l_2 {
    public static final IconAlignConstraints INSTANCE = new IconAlignConstraints();

    public IconAlignConstraints() {
        super(1);
    }

    public final void applyIconAlignConstraints(e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        // Only the top edge is anchored vertically, and all margins are 0.
        u_2.a_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.c(), scope.d().b(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applyIconAlignConstraints((e_2) obj);
        return w_2.a;
    }
}
