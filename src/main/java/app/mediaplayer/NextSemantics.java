/*
 * A shared singleton semantics block that gives a node the button role through
 * ComposeJava.setRoleButton. PlayerButtons attaches it to the next icon's modifier.
 */
package app.mediaplayer;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui.compose.ComposeJava;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NextSemantics extends Lambda implements Function1 {
    public static final NextSemantics INSTANCE = new NextSemantics();

    public NextSemantics() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ComposeJava.setRoleButton($this$semantics);
    }

    /**
     * Untyped entry point used by the semantics modifier; it casts its argument to
     * SemanticsPropertyReceiver and returns Unit.
     */
    @Override
    public Object invoke(Object semantics) {
        invoke((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
