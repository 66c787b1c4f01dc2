package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Stateless singleton that pins an element to all four edges of its parent inside constrainAs.
 */
public final class IconConstraints extends q_2 implements l_2 {
    public static final IconConstraints INSTANCE = new IconConstraints();

    public IconConstraints() {
        super(1);
    }

    public final void applyIconConstraints(e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        // The two u_2 calls pin the top and bottom edges, and the two z_2 calls pin start and end;
        // all margins are 0.
        u_2.a_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(scope.b(), scope.d().a(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.c(), scope.d().b(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applyIconConstraints((e_2) obj);
        return w_2.a;
    }
}
