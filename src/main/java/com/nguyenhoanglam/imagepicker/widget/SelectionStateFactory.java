package com.nguyenhoanglam.imagepicker.widget;

import f0.e0_2;
import f0.f0_2;
import f0.o_2;

import hy.p_2;

import q0.j_2;
import q0.l_2;

import collections.z_2;

public abstract class SelectionStateFactory {

    /**
     * End is the start offset plus the size, for example 120 + 80 = 200.
     */
    public static final int itemEndOffset(final o_2 item) {
        p_2.h(item, "<this>");
        return item.a() + item.getSize();
    }

    // Looks the item up among the visible items, relative to the first visible index
    public static final o_2 findItemByIndex(final e0_2 $this$findItemByIndex, final int index) {
        p_2.h($this$findItemByIndex, "<this>");
        // The list position is the index minus the reference item's index, for example 12 - 10 =
        // 2.
        return (o_2) z_2.g0($this$findItemByIndex.o().g(), index - ((o_2) z_2.d0($this$findItemByIndex.o().g())).getIndex());
    }

    /**
     * Returns one SelectionState per slot. It is built only when B() returns j_2.a.a() and then
     * stored, so a later lazyListState or onMove is not picked up.
     */
    public static final SelectionState rememberBottomDragDropListState(e0_2 lazyListState, gy.p_2 onMove, j_2 composer, int i, int i2) {
        p_2.h(onMove, "onMove");
        composer.z(-1304287274);
        // Bit 0 of i2 set means no list state was passed, so a default one is created.
        if ((i2 & 1) != 0) {
            int changed1 = 3;
            lazyListState = f0_2.a(0, 0, composer, 0, changed1);
        }
        if (l_2.M()) {
            l_2.X(-1304287274, i, -1, "com.nguyenhoanglam.imagepicker.widget.rememberBottomDragDropListState (SelectionBottomDrawer.kt:29)");
        }
        composer.z(-492369756);
        Object object = composer.B();
        if (object == j_2.a.a()) {
            object = new SelectionState(lazyListState, onMove);
            composer.t(object);
        }
        composer.R();
        SelectionState state = (SelectionState) object;
        if (l_2.M()) {
            l_2.W();
        }
        composer.R();
        return state;
    }
}
