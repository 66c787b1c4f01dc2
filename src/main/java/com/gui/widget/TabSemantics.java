/*
 * Semantics callback that sets a Measurer as the node's design info provider through
 * ConstraintLayoutKt. It holds only that measurer, so one instance can serve every semantics pass
 * of its node.
 */
package com.gui.widget;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

/**
 * Attaches the measurer as layout-id semantics through ConstraintLayoutKt.setDesignInfoProvider; it has the same effect as
 * SelectedSemantics.
 */
public final class TabSemantics extends Lambda implements Function1 {
    public final Measurer layoutId;

    public TabSemantics(Measurer layoutId) {
        super(1);
        this.layoutId = layoutId;
    }

    public final void applyTabSemantics(SemanticsPropertyReceiver semantics) {
        // A null receiver throws NullPointerException, so setDesignInfoProvider is called only
        // with a non-null semantics receiver.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ConstraintLayoutKt.setDesignInfoProvider(semantics, this.layoutId);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object semantics) {
        applyTabSemantics((SemanticsPropertyReceiver) semantics);
        return kotlin.Unit.INSTANCE;
    }
}
