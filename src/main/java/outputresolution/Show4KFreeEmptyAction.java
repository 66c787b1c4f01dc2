/*
 * Shared no-op click action, reached through INSTANCE, that returns Unit. It is the wrapper's
 * onClick for the free user's selected 4K button.
 */
package outputresolution;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class Show4KFreeEmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final Show4KFreeEmptyAction INSTANCE = new Show4KFreeEmptyAction();

    public Show4KFreeEmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
