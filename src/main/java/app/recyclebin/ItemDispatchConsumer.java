package app.recyclebin;

import callbacks.BinaryCallback;

import java.util.function.BiConsumer;

/**
 * Adapts a BinaryCallback to BiConsumer, forwarding both arguments unchanged to the item
 * dispatcher.
 */
public final class ItemDispatchConsumer implements BiConsumer {
    public final BinaryCallback handler;

    public ItemDispatchConsumer(BinaryCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RecycleBinViewModel.dispatchOnItem(this.handler, obj, obj2);
    }
}
