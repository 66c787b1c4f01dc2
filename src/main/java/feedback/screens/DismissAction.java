/*
 * Wraps a no-argument callback so that invoking this lambda runs the wrapped callback once and
 * returns Unit, giving the dismiss button one instance it can remember.
 */
package feedback.screens;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 delegate;

    public DismissAction(kotlin.jvm.functions.Function0 $delegate) {
        super(0);
        this.delegate = $delegate;
    }

    public final void dismiss() {
        this.delegate.invoke();
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
