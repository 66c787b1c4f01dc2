/*
 * A list that keeps at most capacity items by dropping the oldest items from the head after each
 * add.
 */
package app.media3;

import java.util.LinkedList;

public class BoundedList extends LinkedList
{
    private final int capacity;

    public BoundedList(int size) {
        capacity = size;
    }

    @Override
    public boolean add(Object object)
    {
        boolean added = super.add(object);

        // With capacity 3, adding a fourth item removes the first one.
        while (added && size() > capacity) {
            super.remove();
        }

        return added;
    }
}
