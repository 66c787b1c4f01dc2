/*
 * Constraint block that places an element beneath another: its top is linked to the bottom of
 * iconRef, and its bottom, start and end are linked to the parent. The reference is given at
 * construction, so each instance is tied to one element of one ConstraintLayout.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class LabelConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference iconRef;

    public LabelConstraints(ConstrainedLayoutReference iconRef) {
        super(1);
        this.iconRef = iconRef;
    }

    public final void applyLabelConstraints(ConstrainScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // The top follows the bottom edge of iconRef rather than the parent, so the label's upper
        // bound moves with that element.
        ComposeJava.horizontalLinkToDefault(scope.getTop(), this.iconRef.getBottom(), 0.0f, 0.0f, 6, null);
        ComposeJava.horizontalLinkToDefault(scope.getBottom(), scope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        ComposeJava.verticalLinkToDefault(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object constrainScope) {
        applyLabelConstraints((ConstrainScope) constrainScope);
        return Unit.INSTANCE;
    }
}
