/*
 * Supplies the constraint block that links an element's top, bottom, start and end to the matching
 * parent edges with zero margin, which centres it in its constraint layout. The shared instance
 * holds no state, so one object can serve every caller.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class CenterConstraint extends Lambda implements Function1 {
    public static final CenterConstraint instance = new CenterConstraint();

    public CenterConstraint() {
        super(1);
    }

    public final void centerConstraints(ConstrainScope constrainScope) {
        // Throws at once on a null receiver, before any link is created.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        ComposeJava.horizontalLinkToDefault(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        // Casts the untyped argument, so anything other than a ConstrainScope fails here with
        // ClassCastException.
        this.centerConstraints((ConstrainScope)constrainScope);
        return Unit.INSTANCE;
    }
}
