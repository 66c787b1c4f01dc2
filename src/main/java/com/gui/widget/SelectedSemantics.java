/*
 * Semantics callback that stores a ConstraintLayout Measurer on a node through
 * setDesignInfoProvider. TabItemLayout builds one for each tab with its remembered measurer and
 * hands it to the semantics modifier of that tab's layout.
 */
package com.gui.widget;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

/**
 * Semantics block that attaches the measurer to the node through ConstraintLayoutKt.setDesignInfoProvider.
 */
public final class SelectedSemantics extends Lambda implements Function1 {
    public final Measurer layoutId;

    public SelectedSemantics(Measurer layoutId) {
        super(1);
        this.layoutId = layoutId;
    }

    public final void applySelectedSemantics(SemanticsPropertyReceiver semantics) {
        // A null receiver throws NullPointerException, so the provider is set only on a real
        // semantics receiver.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The stored measurer is the one TabItemLayout keeps across recompositions.
        ConstraintLayoutKt.setDesignInfoProvider(semantics, this.layoutId);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object semantics) {
        applySelectedSemantics((SemanticsPropertyReceiver) semantics);
        return kotlin.Unit.INSTANCE;
    }
}
