/*
 * Contract for a cache whose values wait as pending entries and move to an in-use set when taken.
 */
package timedcache;

public interface ObjectCache<T> {

    boolean hasPending();

    T take();

    T release();
    TimedEntry<T> pollEntry();

    boolean hasInUse();
    void addEntry(TimedEntry<T> entry);

    void put(T value);
    void purgeExpired();


}
