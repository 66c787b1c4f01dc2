package app.recyclebin;

import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

/**
 * Adapts a two-argument function to BiConsumer, forwarding both arguments unchanged to it.
 */
public final class SelectedDispatchConsumer implements BiConsumer {
    public final Function2 handler;

    public SelectedDispatchConsumer(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        this.handler.invoke(obj, obj2);
    }
}
