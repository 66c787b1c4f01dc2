/*
 * Content-type function for the lazy rows: itemKey reads the row at the index, which throws if the
 * index is out of range, then returns null for every row.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListItemKeyFn extends Lambda implements Function1 {
    public final List items;

    public ListItemKeyFn(List items) {
        super(1);
        this.items = items;
    }

    public final Object itemKey(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return this.itemKey(((Number)index).intValue());
    }
}
