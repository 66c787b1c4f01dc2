package app.mediaplayer;

import a2.e_2;
import a2.s_2;
import a2.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Semantics block for the next button. It applies the same property as the play and pause
 * semantics, through a single reused instance.
 */
public final class NextSemantics extends Lambda implements Function1 {
    public static final NextSemantics INSTANCE = new NextSemantics();

    public NextSemantics() {
        super(1);
    }

    public final void invoke(u_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        s_2.Q($this$semantics, e_2.b.a());
    }

    @Override
    public Object invoke(Object o) {
        invoke((u_2) o);
        return Unit.INSTANCE;
    }
}
