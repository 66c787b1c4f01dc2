/*
 * Base for read-only sets that defines equality and hashing as java.util.Set expects. Two sets are
 * equal when their sizes match and this one contains all of the other. The hash is the sum of the
 * element hashes, so element order does not affect it. One shared static helper holds both
 * computations.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends kotlin.collections.AbstractCollection implements Set {
    public static final SetEqualityHelper equality = new SetEqualityHelper();

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        return equality.setsEqual(this, (Set) obj);
    }

    public int hashCode() {
        return equality.unorderedHash(this);
    }

    public static final class SetEqualityHelper {
        public SetEqualityHelper() {
        }

        public final boolean setsEqual(Set set, Set other) {
            Intrinsics.checkNotNullParameter(set, "c");
            Intrinsics.checkNotNullParameter(other, "other");
            // The size check comes first because of how sets work: at equal sizes, containment in
            // one direction already means the contents are equal.
            if (set.size() != other.size()) {
                return false;
            }
            return set.containsAll(other);
        }

        public final int unorderedHash(Collection c) {
            Intrinsics.checkNotNullParameter(c, "c");
            int hashCode = 0;
            Iterator it = c.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                hashCode += next != null ? next.hashCode() : 0;
            }
            return hashCode;
        }
    }
}
