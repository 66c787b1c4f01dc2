/*
 * A shared singleton semantics block that marks the play/pause icon with the button role through
 * ComposeJava.setRoleButton. It sits underneath that icon's click handler.
 */
package app.mediaplayer;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui.compose.ComposeJava;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlayPauseSemantics extends Lambda implements Function1 {
    public static final PlayPauseSemantics INSTANCE = new PlayPauseSemantics();

    public PlayPauseSemantics() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ComposeJava.setRoleButton($this$semantics);
    }

    /**
     * Untyped entry point: it casts its argument, so anything other than a
     * SemanticsPropertyReceiver throws ClassCastException.
     */
    @Override
    public Object invoke(Object semantics) {
        invoke((SemanticsPropertyReceiver) semantics);
        return Unit.INSTANCE;
    }
}
