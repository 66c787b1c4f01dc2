/*
 * Click action for the free user's unlock button. Invoking it calls onDismiss on the listener
 * captured at construction and returns Unit, without reporting any resolution or frame rate.
 */
package outputresolution;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowOkFreeDismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final OutputSelectionListener resFpsSelectionListener;

    public ShowOkFreeDismissAction(OutputSelectionListener resFpsSelectionListener) {
        super(0);
        this.resFpsSelectionListener = resFpsSelectionListener;
    }

    public final void dismiss() {
        resFpsSelectionListener.onDismiss();
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}
