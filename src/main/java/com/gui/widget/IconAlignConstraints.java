/*
 * Constraint block that links a ConstrainScope's top, end and start edges to the matching edges of
 * its parent and leaves the bottom edge unlinked, so the element hangs from the parent's top and
 * sits between its start and end. It holds no state, so the single shared INSTANCE can be reused.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class IconAlignConstraints extends Lambda implements Function1 {
    public static final IconAlignConstraints INSTANCE = new IconAlignConstraints();

    public IconAlignConstraints() {
        super(1);
    }

    public final void applyIconAlignConstraints(ConstrainScope scope) {
        // A null scope throws NullPointerException here, before any link is made.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constrainScope) {
        applyIconAlignConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
