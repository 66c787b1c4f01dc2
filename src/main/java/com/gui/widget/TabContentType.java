/*
 * Content-type function for the lazy tab items; it returns null for every index, so all items
 * share the default type.
 */
package com.gui.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TabContentType extends Lambda implements Function1 {
    public final List $tabIcons;

    public TabContentType(List tabIcons) {
        super(1);
        $tabIcons = tabIcons;
    }

    // Items carry no content type.
    public final Object contentType(int index) {
        // Indices run from 0 to tabIcons.size() - 1 because that size is the item count; an index
        // outside that range would throw from get before null is returned.
        $tabIcons.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return contentType(((Number) index).intValue());
    }
}
