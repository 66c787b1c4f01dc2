package outputresolution;

import hy.q_2;

import tx.w_2;

/**
 * Click handler that closes the selection by calling onDismiss on the listener it holds.
 */
public final class ShowOkFreeDismissAction extends q_2 implements gy.a_2 {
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
        return w_2.a;
    }
}
