package com.core.transition;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import persist.Persistable;

/**
 * A simple object that identifies where the transition is in a list
 * of sources.
 *
 */
public class TransitionPositionIdentifier implements Persistable {

    public static final String BUNDLE_NAME = "TransitionPositionIdentifier";

    private int fromSourceIndex;
    private int toSourceIndex;

    /**
     * Uses sentinels. MIN_VALUE for the from index means before the first item, and MAX_VALUE for
     * the to index means after the last item.
     */
    public TransitionPositionIdentifier() {
        fromSourceIndex = Integer.MIN_VALUE;
        toSourceIndex = Integer.MAX_VALUE;
    }

    /**
     * Indices are stored unchecked. Passing MIN_VALUE or MAX_VALUE here gives the same sentinel
     * meaning as the no-argument constructor.
     */
    public TransitionPositionIdentifier(int fromSourceIndex, int toSourceIndex) {
        this.fromSourceIndex = fromSourceIndex;
        this.toSourceIndex = toSourceIndex;
    }

    /**
     * Returns <I>true</I> if this object represents a position <B>after</B>
     * the last item in the list.
     *
     * @return Returns <I>true</I> if this object represents a position <B>after</B>
     *   the last item in the list.
     */
    public boolean afterLastItem() {
        return (toSourceIndex == Integer.MAX_VALUE);
    }

    /**
     * Returns <I>true</I> if this object represents a position <B>before</B>
     * the first item in the list.
     *
     * @return Returns <I>true</I> if this object represents a position <B>before</B>
     *   the first item in the list.
     */
    public boolean beforeFirstItem() {
        return (fromSourceIndex == Integer.MIN_VALUE);
    }

    @Override
    public boolean equals(final Object obj) {
        boolean equal = false;

        if (this == obj) {
            equal = true;
        } else {
            if ((obj != null) && (getClass() == obj.getClass())) {
                final TransitionPositionIdentifier that = (TransitionPositionIdentifier) obj;

                // When this object is after the last item, any two such identifiers compare equal
                // whatever their from index. hashCode mirrors this rule so the two stay
                // consistent.
                if (toSourceIndex == Integer.MAX_VALUE) {
                    // after the last item the from index is ignored.
                    equal = (toSourceIndex == that.toSourceIndex);
                } else {
                    equal = (fromSourceIndex == that.fromSourceIndex) && (toSourceIndex == that.toSourceIndex);
                }
            }
        }

        return (equal);
    }

    @Override
    public String getBundleName() {
        return (BUNDLE_NAME);
    }

    /**
     * Return the index of the item, within the sorted list of items, that this transition
     * uses as its `from' source.
     *
     * @return Return the index of the item, within the sorted list of items, that this transition
     *   uses as its `from' source.
     */
    public int getFromSourceIndex() {
        return (fromSourceIndex);
    }

    /**
     * Return the index of the item, within the sorted list of items, that this transition
     * uses as its `to' source.
     *
     * @return Return the index of the item, within the sorted list of items, that this transition
     *   uses as its `to' source.
     */
    public int getToSourceIndex() {
        return (toSourceIndex);
    }


    /**
     * Returns <I>true</I> if this object represents a position that has a `from source'.
     *
     * @return Returns <I>true</I> if this object represents a position that has a
     * `from source'.
     */
    public boolean hasFromSource() {
        return (fromSourceIndex != Integer.MIN_VALUE);
    }

    /**
     * Returns <I>true</I> if this object represents a position that has a `to source'.
     *
     * @return Returns <I>true</I> if this object represents a position that has a
     * `to source'.
     */
    public boolean hasToSource() {
        return (toSourceIndex != Integer.MAX_VALUE);
    }

    @Override
    public int hashCode() {
        final int hash;

        if (toSourceIndex == Integer.MAX_VALUE) {
            // after the last item the from index is ignored.
            hash = Objects.hash(0, toSourceIndex);
        } else {
            hash = Objects.hash(fromSourceIndex, toSourceIndex);
        }

        return (hash);
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        // Missing keys fall back to the sentinels, so an empty bundle restores a position that is
        // both before the first item and after the last.
        fromSourceIndex = bundle.getInt("fromSourceIndex", Integer.MIN_VALUE);
        toSourceIndex = bundle.getInt("toSourceIndex", Integer.MAX_VALUE);
    }

    /**
     * Sentinel values are written as plain ints, and restoreInstance reads them back with the same
     * meaning.
     */
    @Override
    public void saveInstance(Bundle bundle) {
        bundle.putInt("fromSourceIndex", fromSourceIndex);
        bundle.putInt("toSourceIndex", toSourceIndex);
    }
}
