/*
 * Keeps TimedEntry values in a FIFO pending queue and an in-use stack. put stamps a value with the
 * current time and enqueues it; take and pollEntry move the oldest pending entry onto the stack,
 * and release pops the entry taken most recently. purgeExpired drops entries older than the expiry
 * limit from both collections.
 */
package timedcache;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

public class TimedObjectCache implements ObjectCache {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, that is, 30 minutes.
     */
    public final int expiryMillis = 30 * 60 * 1000;

    public Queue pending = new LinkedList();

    public Stack inUse = new Stack();

    public List expired = new LinkedList();

    @Override
    public boolean hasPending() { return !pending.isEmpty(); }

    @Override
    public Object take() {
        // On an empty queue this returns null and leaves inUse unchanged.
        TimedEntry entry = (TimedEntry) pending.poll();
        Object out = null;
        if ( entry != null) {
            inUse.push(entry);
            out = entry.getValue();
        }
        return out;
    }

    @Override
    public Object release() {
        // LIFO order: this returns the most recently taken value, not necessarily the caller's
        // own, and an empty stack throws EmptyStackException.
        TimedEntry entry = (TimedEntry) inUse.pop();
        return entry.value;
    }

    @Override
    public TimedEntry pollEntry() {
        TimedEntry entry = (TimedEntry) pending.poll();
        if (entry != null) {
            // contains compares by identity, so only this same entry object is kept from being
            // pushed twice.
            if (!inUse.contains(entry)) {
                inUse.push(entry);
            }
        }
        return entry;
    }

    @Override
    public boolean hasInUse() {
        return !inUse.isEmpty();
    }

    @Override
    public void addEntry(TimedEntry entry) {

        // Duplicates are matched by identity; unlike put, this keeps the entry's original
        // timestamp.
        if (!pending.contains(entry)) {
            pending.add(entry);
        }

    }

    @Override
    public void put(Object value) {
        pending.add(new TimedEntry(System.currentTimeMillis(), value));
    }

    @Override
    public void purgeExpired() {
        // expired is a reused scratch list, cleared before each pass.
        expired.clear();
        long now = System.currentTimeMillis();
        TimedEntry entry;
        for ( Iterator i = pending.iterator(); i.hasNext(); ) {
            entry = (TimedEntry)i.next();
            long age = now - entry.getTimestamp();

            // The comparison is strict: an entry stamped at 0 is kept at now = 1,800,000 and
            // dropped at 1,800,001.
            if (age > expiryMillis) {
                expired.add(entry);
            }
        }
        if (expired.size() > 0 ) {
            // Removal happens after iteration ends, so the iterator is not invalidated mid-loop.
            pending.removeAll(expired);
        }
        expired.clear();
        for ( Iterator i = inUse.iterator(); i.hasNext(); ) {
            entry = (TimedEntry)i.next();
            long age = now - entry.getTimestamp();

            if (age > expiryMillis) {
                expired.add(entry);
            }
        }
        if (expired.size() > 0 ) {
            inUse.removeAll(expired);
        }
    }


}
