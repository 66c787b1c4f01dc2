/*
 * Immutable pair of an int position and a value, with value-based equality, hashing and a text
 * form; component1 and component2 allow destructuring.
 */
package collections;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {

    public final int index;

    public final Object value;

    public final int getIndex() {
        return this.index;
    }

    public final Object getValue() {
        return this.value;
    }

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public final int component1() {
        return this.index;
    }

    public final Object component2() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexedValue) {
                IndexedValue indexedValue = (IndexedValue) obj;

                // Two pairs are equal only when both index and value match; areEqual treats two
                // null values as equal.
                if (this.index != indexedValue.index ||
                    !Intrinsics.areEqual(this.value, indexedValue.value)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int f = Integer.hashCode(this.index);

        Object obj = this.value;

        // The hash is the index hash times 31 plus the value hash, with null counting as 0; for
        // example, index 2 with a value hash of 5 gives 2*31+5 = 67.
        return f * 31 + (obj != null ? obj.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
