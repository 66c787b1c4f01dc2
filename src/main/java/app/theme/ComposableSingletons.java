package app.theme;

import gy.r_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Built once and reused so the lambda is not recreated on each composition; the key matches
     * the one in RecycleBinAnimatedContent.
     */
    public static r_2 lambda1 = x0.c_2.c(1607389043, false, RecycleBinAnimatedContent.INSTANCE);

    public final r_2 getLambda1() {
        return lambda1;
    }
}
