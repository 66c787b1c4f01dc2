package timedcache;

/**
 * Immutable pairing of a value with the millisecond time it was stored.
 */
public class TimedEntry {
    public final long timestamp;
    public final Object value;

    public TimedEntry(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }


}
