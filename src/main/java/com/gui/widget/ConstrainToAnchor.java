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
 * Constraint block: top to the anchor's bottom, and start and end to the parent's ends, which
 * places the item under the anchor, centred.
 */
public final class ConstrainToAnchor extends q_2 implements l_2 {

    public final f_2 $anchor;

    public ConstrainToAnchor(f_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    public final void constrain(e_2 $this$constrainAs) {
        p_2.h($this$constrainAs, "$this$constrainAs");
        // Hangs the item from the anchor's edge; the anchor must belong to the same constraint
        // scope.
        u_2.a_2.a($this$constrainAs.f(), $anchor.a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.d().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((e_2) scope);
        return w_2.a;
    }
}
