/*
 * Supplies a constraint block that ties an element's top and bottom to the parent and its end to
 * the parent end at a distance of offset, leaving start unlinked. TitleRowRenderer uses it to
 * place its icon, with iconSize as the offset.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class OffsetConstraint extends Lambda implements Function1 {
    public final float offset;

    public OffsetConstraint(float offset) {
        super(1);
        this.offset = offset;
    }

    public final void constrainWithOffset(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        ComposeJava.horizontalLinkToDefault(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        // Only the end link carries the offset; the top and bottom links use zero.
        ComposeJava.verticalLinkToDefault(constrainScope.getEnd(), constrainScope.getParent().getEnd(), this.offset, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object constrainScope) {
        this.constrainWithOffset((ConstrainScope)constrainScope);
        return Unit.INSTANCE;
    }
}
