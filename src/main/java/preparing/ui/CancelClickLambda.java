package preparing.ui;

import hy.q_2;

import tx.w_2;

/**
 * Click handler for Cancel, captured with the controller at composition time.
 */
public final class CancelClickLambda extends q_2 implements gy.a_2 {
    public final PreparingController controller;

    public CancelClickLambda(PreparingController preparingController) {
        super(0);
        this.controller = preparingController;
    }

    @Override // gy.a_2
    public Object invoke() {
        onClick();
        return w_2.a;
    }

    public final void onClick() {
        // Hands cancellation to the controller; this class keeps no state of its own.
        this.controller.cancelPreparing();
    }
}
