/*
 * Holds one shared composable lambda that wraps RecycleBinAnimatedContent.INSTANCE, created once
 * when the class loads.
 */
package app.theme;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key matches the one RecycleBinAnimatedContent passes to traceEventStart, and false turns
     * off tracking.
     */
    public static Function4 lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1607389043, false, RecycleBinAnimatedContent.INSTANCE);

    public final Function4 getLambda1() {
        return lambda1;
    }
}
