/*
 * Per-index function passed to LazyListScope.items as its content type argument: it reads
 * items.get(index), which throws for an index outside the list, and returns null, so all items
 * share one content type.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemKeyLookup extends Lambda implements Function1 {
    public final List items;

    public ItemKeyLookup(List items) {
        super(1);
        this.items = items;
    }

    public final Object invoke(int index) {
        this.items.get(index);
        return null;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
