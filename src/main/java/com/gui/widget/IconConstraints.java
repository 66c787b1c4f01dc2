/*
 * Stateless constraint block that links all four edges of a ConstrainScope to the matching edges
 * of the parent, so the element is centred on both axes. TabIconAndLabel passes INSTANCE to
 * constrainAs for the tab icon, and the one shared object serves every tab.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

public final class IconConstraints extends Lambda implements Function1 {
    public static final IconConstraints INSTANCE = new IconConstraints();

    public IconConstraints() {
        super(1);
    }

    public final void applyIconConstraints(ConstrainScope scope) {
        // A null scope throws NullPointerException; the string is the receiver name reported in
        // that exception's message.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // The two HorizontalAnchorable calls pin the top and bottom edges, and the two VerticalAnchorable calls pin start and end;
        // all margins are 0.
        ComposeJava.horizontalLinkToDefault(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeJava.horizontalLinkToDefault(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constrainScope) {
        // The cast to ConstrainScope throws ClassCastException for any other argument type before
        // a link is made.
        applyIconConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
