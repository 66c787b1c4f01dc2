/*
 * Adapts a zero-argument function into a Lambda: invoke runs the wrapped action through runAction
 * and always returns Unit, whatever the action itself returned.
 */
package com.gui.widget;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionInvoker extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public ActionInvoker(kotlin.jvm.functions.Function0 action) {
        super(0);
        this.action = action;
    }

    public final void runAction() {
        this.action.invoke();
    }

    @Override
    public Object invoke() {
        this.runAction();
        return Unit.INSTANCE;
    }
}
