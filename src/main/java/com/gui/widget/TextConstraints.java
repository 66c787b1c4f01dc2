package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Same edge constraints as IconConstraints, kept as a separate instance for the text element.
 */
public final class TextConstraints extends q_2 implements l_2 {
    public static final TextConstraints INSTANCE = new TextConstraints();

    public TextConstraints() {
        super(1);
    }

    public final void applyTextConstraints(e_2 scope) {
        p_2.h(scope, "$this$constrainAs");
        // Every edge is tied to the parent with zero margin, which centres the text in the tab.
        u_2.a_2.a(scope.f(), scope.d().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(scope.b(), scope.d().a(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.c(), scope.d().b(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(scope.e(), scope.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        applyTextConstraints((e_2) obj);
        return w_2.a;
    }
}
