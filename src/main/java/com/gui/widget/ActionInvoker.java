package com.gui.widget;

import hy.q_2;

import tx.w_2;

/**
 * Zero-argument wrapper that forwards to action every time it is invoked.
 */
public final class ActionInvoker extends q_2 implements gy.a_2 {
    public final gy.a_2 action;

    public ActionInvoker(gy.a_2 action) {
        super(0);
        this.action = action;
    }

    public final void runAction() {
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        this.runAction();
        return w_2.a;
    }
}
