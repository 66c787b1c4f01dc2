package feedback.screens;

import hy.q_2;

import tx.w_2;

/**
 * Wraps the caller's onDismiss so the card can cache one instance per distinct callback.
 */
public final class DismissAction extends q_2 implements gy.a_2 {
    public final gy.a_2 delegate;

    public DismissAction(gy.a_2 $delegate) {
        super(0);
        this.delegate = $delegate;
    }

    public final void dismiss() {
        // Forwards the call unchanged. Nothing else happens on dismiss.
        this.delegate.invoke();
    }

    @Override // gy.a_2
    public Object invoke() {
        dismiss();
        return w_2.a;
    }
}
