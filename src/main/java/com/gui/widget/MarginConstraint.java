/*
 * Supplies a constraint block that links all four edges of an element to the matching parent
 * edges, each link given the same margin. Unlike CenterConstraint, it passes that margin instead
 * of zero.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class MarginConstraint extends Lambda implements Function1 {
    /**
     * Passed unchanged to each of the four links.
     */
    public final float margin;

    public MarginConstraint(float margin) {
        super(1);
        this.margin = margin;
    }

    public final void applyMargin(ConstrainScope constrainScope) {
        // Throws on a null receiver before any link is made.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), this.margin, 0.0F, 4, null);
        ComposeJava.horizontalLinkToDefault(constrainScope.getBottom(), constrainScope.getParent().getBottom(), this.margin, 0.0F, 4, null);
        ComposeJava.verticalLinkToDefault(constrainScope.getStart(), constrainScope.getParent().getStart(), this.margin, 0.0F, 4, null);
        ComposeJava.verticalLinkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), this.margin, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        this.applyMargin((ConstrainScope)constrainScope);
        return Unit.INSTANCE;
    }
}
