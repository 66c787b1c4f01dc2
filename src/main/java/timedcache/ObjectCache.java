package timedcache;

/**
 * Holds timed entries in a pending queue and an in-use stack.
 */
public interface ObjectCache {

    boolean hasPending();

    Object take();

    Object release();
    TimedEntry pollEntry();

    boolean hasInUse();
    void addEntry(TimedEntry entry);

    void put(Object value);
    void purgeExpired();


}
