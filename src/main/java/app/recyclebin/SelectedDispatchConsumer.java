package app.recyclebin;

import callbacks.BinaryCallback;

import java.util.function.BiConsumer;

/**
 * Adapts a BinaryCallback to BiConsumer, forwarding both arguments unchanged to the selection
 * dispatcher.
 */
public final class SelectedDispatchConsumer implements BiConsumer {
    public final BinaryCallback handler;

    public SelectedDispatchConsumer(BinaryCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RecycleBinViewModel.dispatchOnSelected(this.handler, obj, obj2);
    }
}
