/*
 * Immutable pairing of a value with the millisecond time used to judge its age; with no equals
 * override, equality is identity.
 */
package timedcache;

public class TimedEntry<T> {
    public final long timestamp;
    public final T value;

    public TimedEntry(long timestamp, T value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }


}
