/*
 * Constraint block that places an item directly under a referenced item and centers it
 * horizontally in the parent, leaving its bottom unconstrained.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;
import app.ui.compose.ComposeJava;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class ConstrainToAnchor extends Lambda implements Function1 {

    /**
     * This is the reference whose bottom edge the item's top follows; it is fixed at construction,
     * so each anchor needs its own instance.
     */
    public final ConstrainedLayoutReference $anchor;

    public ConstrainToAnchor(ConstrainedLayoutReference anchor) {
        super(1);
        this.$anchor = anchor;
    }

    /**
     * Top links to the anchor's bottom rather than the parent, while start and end both link to
     * the parent, which centers the item across the width.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.horizontalLinkToDefault($this$constrainAs.getTop(), $anchor.getBottom(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        ComposeJava.verticalLinkToDefault($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object scope) {
        this.constrain((ConstrainScope) scope);
        return Unit.INSTANCE;
    }
}
