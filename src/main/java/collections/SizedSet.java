/*
 * Abstract set whose final size forwards to getSize, which subclasses provide.
 */
package collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {

    public abstract int getSize();

    public final int size() {
        return getSize();
    }
}
