/*
 * Iterable that calls the supplied factory for a new iterator on each iteration and wraps it so
 * elements come out paired with their zero-based position.
 */
package collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FactoryIterable implements Iterable, KMappedMarker {

    public final Function0 factory;

    public FactoryIterable(Function0 iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        this.factory = iteratorFactory;
    }

    public Iterator iterator() {
        return new IndexingIterator((Iterator) this.factory.invoke());
    }
}
