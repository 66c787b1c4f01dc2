package app.ui.compose;

import hy.q_2;

import tx.w_2;

/**
 * Shared zero-argument callback that does nothing. It is used where a click handler is required
 * but no action is wanted, such as the badge.
 */
public final class NoOpAction extends q_2 implements gy.a_2 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return w_2.a;
    }
}
