package app.recyclebin;

import callbacks.BinaryCallback;

import java.util.function.BiConsumer;

/**
 * Adapts a BinaryCallback to BiConsumer, forwarding both arguments unchanged to the state
 * dispatcher.
 */
public final class StateDispatchConsumer implements BiConsumer {
    public final BinaryCallback handler;

    public StateDispatchConsumer(BinaryCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RecycleBinViewModel.dispatchOnState(this.handler, obj, obj2);
    }
}
