/*
 * Abstract map whose entrySet, keySet, size and values are final and forward to entries, getKeys,
 * getSize and getValues, so a subclass supplies those four members instead of the standard ones.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public abstract class SizedMap extends AbstractMap implements Map, KMutableMap {
    public abstract Set entries();

    public abstract Set getKeys();

    public abstract int getSize();

    public abstract Collection getValues();

    public final Set entrySet() {
        return entries();
    }

    public final Set keySet() {
        return getKeys();
    }

    public final int size() {
        return getSize();
    }

    public final Collection values() {

        return getValues();
    }
}
