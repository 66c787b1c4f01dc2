/*
 * Constraint block for constrainAs that pins all four sides of an item to its parent, which with
 * zero offsets centers it both vertically and horizontally.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class ConstrainTabLabel extends Lambda implements Function1 {

    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final ConstrainTabLabel INSTANCE = new ConstrainTabLabel();

    public ConstrainTabLabel() {
        super(1);
    }

    /**
     * Each anchor of the item links to the matching side of the parent, so neither axis is left
     * free.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        ComposeJava.horizontalLinkToDefault($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
