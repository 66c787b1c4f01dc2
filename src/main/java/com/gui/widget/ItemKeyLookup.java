package com.gui.widget;

import gy.l_2;

import hy.q_2;

import java.util.List;

/**
 * Key lookup for the lazy row; it returns null, which leaves the list's default keys in place.
 */
public final class ItemKeyLookup extends q_2 implements l_2 {
    public final List items;

    public ItemKeyLookup(List items) {
        super(1);
        this.items = items;
    }

    public final Object invoke(int index) {
        // The get runs only for its bounds check: an index out of range throws here.
        this.items.get(index);
        return null;
    }

    @Override // gy.l_2
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
