package outputresolution;

import hy.q_2;

import tx.w_2;

/**
 * Click handler that ignores taps, used for the disabled 4K button shown to free users.
 */
public final class Show4KFreeEmptyAction extends q_2 implements gy.a_2 {
    public static final Show4KFreeEmptyAction INSTANCE = new Show4KFreeEmptyAction();

    public Show4KFreeEmptyAction() {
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
