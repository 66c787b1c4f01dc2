package app.recyclebin;

import callbacks.BinaryCallback;

import java.util.function.BiConsumer;

/**
 * Adapts a BinaryCallback to BiConsumer, forwarding both arguments unchanged to the entry
 * dispatcher.
 */
public final class EntryDispatchConsumer implements BiConsumer {
    public final BinaryCallback handler;

    public EntryDispatchConsumer(BinaryCallback handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RecycleBinViewModel.dispatchOnEntry(this.handler, obj, obj2);
    }
}
