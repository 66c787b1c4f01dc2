package com.gui.widget;

import gy.l_2;

import hy.p_2;
import hy.q_2;

import tx.w_2;

import y2.e_2;
import y2.u_2;
import y2.z_2;

/**
 * Constraint block: top to the parent's top, and start and end to the parent's start and end,
 * which centres the item horizontally.
 */
public final class ConstrainToParentEnds extends q_2 implements l_2 {
    public static final ConstrainToParentEnds INSTANCE = new ConstrainToParentEnds();

    public ConstrainToParentEnds() {
        super(1);
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        // The argument 6 is a default mask, so margin and gone margin keep their defaults of 0.
        u_2.a_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((e_2) scope);
        return w_2.a;
    }
}
