/*
 * Holds one composable lambda instance that wraps SplitResultButtonContent. It is created once,
 * when the class loads, under a fixed key, and getButtonLambda returns that shared static field.
 */
package app.splitresult.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SplitResultComposables {
    public static final SplitResultComposables INSTANCE = new SplitResultComposables();

    /**
     * The key 1293105027 must match the one passed to ComposerKt.traceEventStart in SplitResultButtonContent.
     */
    public static Function2 buttonLambda = ComposableLambdaKt.composableLambdaInstance(1293105027, false, SplitResultButtonContent.INSTANCE);

    public final Function2 getButtonLambda() {
        return buttonLambda;
    }
}
