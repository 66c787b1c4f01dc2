package app.splitresult.ui;

import gy.p_2;

import x0.c_2;

public final class SplitResultComposables {
    public static final SplitResultComposables INSTANCE = new SplitResultComposables();

    /**
     * The key 1293105027 must match the one passed to l_2.X in SplitResultButtonContent.
     */
    public static p_2 buttonLambda = c_2.c(1293105027, false, SplitResultButtonContent.INSTANCE);

    public final p_2 getButtonLambda() {
        return buttonLambda;
    }
}
