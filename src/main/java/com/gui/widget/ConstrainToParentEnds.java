/*
 * Constraint block that keeps an item against the parent's top and centers it horizontally between
 * the parent's start and end; its bottom stays free.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;

public final class ConstrainToParentEnds extends Lambda implements Function1 {
    /**
     * It is stateless, so a single shared instance is reused.
     */
    public static final ConstrainToParentEnds INSTANCE = new ConstrainToParentEnds();

    public ConstrainToParentEnds() {
        super(1);
    }

    /**
     * No bottom link is made, so the vertical position comes only from the top link, unlike the
     * fully pinned label block.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
