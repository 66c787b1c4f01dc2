/*
 * Abstract collection whose final size forwards to getSize, so subclasses supply only getSize.
 */
package collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMutableCollection {

    public abstract int getSize();

    public final int size() {
        return getSize();
    }
}
