/*
 * Abstract list whose size and element access come from subclasses through getSize and getItem,
 * with size and remove(int) final.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class SizedList extends AbstractList implements List, KMutableList {
    public abstract Object getItem(int i);

    public abstract int getSize();

    public final Object remove(int i) {
        return getItem(i);
    }

    public final int size() {
        return getSize();
    }
}
