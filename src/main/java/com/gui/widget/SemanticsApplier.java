/*
 * A semantics block that registers a constraint layout Measurer as the design info provider of the
 * receiving semantics node, exposing that measurer through the node's semantics. Each instance
 * holds one measurer.
 */
package com.gui.widget;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

public final class SemanticsApplier extends Lambda implements Function1 {
    public final Measurer semanticsTarget;

    public SemanticsApplier(Measurer semanticsTarget) {
        super(1);
        this.semanticsTarget = semanticsTarget;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        // Throws on a null receiver before the provider is set.
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ConstraintLayoutKt.setDesignInfoProvider($this$semantics, this.semanticsTarget);
    }

    @Override
    public Object invoke(Object receiver) {
        this.applySemantics((SemanticsPropertyReceiver)receiver);
        return kotlin.Unit.INSTANCE;
    }
}
