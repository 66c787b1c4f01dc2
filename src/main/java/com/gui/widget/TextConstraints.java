/*
 * Stateless constraint block that links the top and bottom of a ConstrainScope to the parent's top
 * and bottom, and its start and end to the parent's start and end, with no edge tied to a sibling.
 * TabIconAndLabel passes INSTANCE when it constrains the label text, which therefore takes the
 * place of the icon it replaces.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class TextConstraints extends Lambda implements Function1 {
    public static final TextConstraints INSTANCE = new TextConstraints();

    public TextConstraints() {
        super(1);
    }

    public final void applyTextConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Top and bottom use horizontal links because they are horizontal anchors; start and end
        // use vertical links.
        ComposeJava.horizontalLinkToDefault(scope.getTop(), scope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        ComposeJava.horizontalLinkToDefault(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constrainScope) {
        applyTextConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
