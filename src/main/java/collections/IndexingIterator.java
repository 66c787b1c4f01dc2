/*
 * Wraps another iterator and returns each element as an IndexedValue whose counter starts at 0 and
 * rises by one on each next call.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IndexingIterator implements Iterator, KMappedMarker {

    public int index;
    public final Iterator iterator;

    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    public final IndexedValue next() {
        int i = this.index;

        this.index = i + 1;
        // After Integer.MAX_VALUE elements the counter wraps negative, which goes to
        // IndexChecks.throwIndexOverflow before the element is read.
        if (i < 0) {
            IndexChecks.throwIndexOverflow();
        }
        Object next = this.iterator.next();

        return new IndexedValue(i, next);
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public IndexingIterator(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.iterator = it;
    }
}
