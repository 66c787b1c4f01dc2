/*
 * Base for read-only iterators whose subclasses produce elements one at a time. hasNext calls
 * computeNext only when no value is pending, and next hands that value out and clears it.
 * Subclasses report each value through setNext or signal the end through done, and the shared
 * state and nextValue fields carry the result between these calls.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractIterator implements Iterator, KMappedMarker {

    public IteratorState state = IteratorState.NotReady;
    public Object nextValue;

    public boolean hasNext() {
        IteratorState current = this.state;

        boolean hasNextValue = false;
        // A computeNext that calls neither setNext nor done leaves the state Failed, so every
        // later hasNext throws here.
        if (!(current != IteratorState.Failed)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        switch (current) {
            case Done:
                break;
            case Ready:
                hasNextValue = true;
                break;
            default:
                hasNextValue = tryComputeNext();
                break;
        }
        return hasNextValue;
    }

    public Object next() {
        if (hasNext()) {
            // Resetting to NotReady makes the following hasNext compute a fresh value instead of
            // returning this one again.
            this.state = IteratorState.NotReady;
            return this.nextValue;
        }
        throw new NoSuchElementException();
    }

    public abstract void computeNext();

    public final void done() {
        this.state = IteratorState.Done;
    }

    public final void setNext(Object nextValue) {
        this.nextValue = nextValue;
        this.state = IteratorState.Ready;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean tryComputeNext() {
        this.state = IteratorState.Failed;

        computeNext();
        return this.state == IteratorState.Ready;
    }
}
