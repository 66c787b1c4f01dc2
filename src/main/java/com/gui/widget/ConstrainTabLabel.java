package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Constraint block that pins all four sides to the parent and so centres the item in both
 * directions.
 */
public final class ConstrainTabLabel extends q_2 implements l_2 {

    public static final ConstrainTabLabel INSTANCE = new ConstrainTabLabel();

    public ConstrainTabLabel() {
        super(1);
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        u_2.a_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
        // Tying both top and bottom centres the item vertically when it is shorter than the
        // parent.
        u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.d().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((e_2) scope);
        return w_2.a;
    }
}
