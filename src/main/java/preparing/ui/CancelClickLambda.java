/*
 * Adapts a PreparingController into a no-argument Kotlin function: invoking it, as the cancel
 * button's click handler does, calls cancelPreparing and returns Unit.
 */
package preparing.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelClickLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final PreparingController controller;

    public CancelClickLambda(PreparingController preparingController) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.controller = preparingController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.controller.cancelPreparing();
    }
}
