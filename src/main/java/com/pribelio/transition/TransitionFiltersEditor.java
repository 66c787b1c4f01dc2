/*
 * Keeps the transition filters placed at the joins of a linked video sequence: before the first
 * source, between neighbouring sources and after the last. Each entry in an insertion-ordered map
 * is keyed by a pair of source indices, with Integer.MIN_VALUE and Integer.MAX_VALUE standing for
 * the open start and end. Each entry holds a filter plus start and end times computed from the
 * sources on either side. Each method that changes the map ends by sending a fresh list of all
 * items to every registered listener. saveCurrentState and restoreLastState take and roll back one
 * snapshot, using the same bundle format as saveInstance and restoreInstance.
 */
package com.pribelio.transition;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.core.gpu.IGPUImageFilter;
import com.core.gpu.IGPUImageTransitionFilter;
import com.core.gpu.ITransitionItem;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.transition.TransitionItem;
import com.core.transition.TransitionPositionIdentifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.Logger;

import persist.Persistable;
import persist.PersistUtils;

import gpu.filter.PlayerTimeListener;

/**
 * Stores transition filters.
 */
public class TransitionFiltersEditor implements Persistable {

    public static final String BUNDLE_NAME = TransitionFiltersEditor.class.getSimpleName();
    private static final String TAG = TransitionFiltersEditor.class.getSimpleName();
    /**
     * The add method skips a listener already present, so each one receives a given update once.
     */
    private final List<PlayerTimeListener> listenerList = new ArrayList<PlayerTimeListener>();
    /**
     * LinkedHashMap keeps insertion order, which is the order in which items reach listeners and
     * in which keys and values are saved.
     */
    private final Map<TransitionPositionIdentifier, TransitionItem> transitionItemMap = new LinkedHashMap<TransitionPositionIdentifier, TransitionItem>();
    /**
     * Snapshot written by saveCurrentState and consumed once by restoreLastState, which sets it
     * back to null.
     */
    private Bundle savedState = null;
    private IGPUImageTransitionFilter defaultTransitionFilter = null;


    /**
     * With no left source the window runs from 0 for durationMs, capped at the right source's end.
     * With no right source it ends at the left source's end and starts durationMs earlier, but not
     * before that source's start. Between two sources it is centred on the left source's end: a
     * left end of 10000 with durationMs 1000 gives start 9500 and end 10500. Start is then raised
     * to the left start and end lowered to the right end if they pass them. At least one source
     * must be non-null.
     */
    private Pair<Long, Long> calculateStartEndTimesFor(IVideoSource left, IVideoSource right, long durationMs) {
        long start = 0, end = 0;

        if (left == null) {
            start = 0;
            end = durationMs + 0;
            if (end > getSourceEndTimeMs(right)) {
                end = getSourceEndTimeMs(right);
            }
        } else if (right == null) {
            end = getSourceEndTimeMs(left);
            start = end - durationMs;
            if (start < getSourceStartTimeMs(left)) {
                start = getSourceStartTimeMs(left);
            }
        } else {
            start = getSourceEndTimeMs(left) - durationMs / 2;
            end = start + durationMs;
            if (start < getSourceStartTimeMs(left)) {
                start = getSourceStartTimeMs(left);
            }

            if (end > getSourceEndTimeMs(right)) {
                end = getSourceEndTimeMs(right);
            }
        }

        return new Pair<>(start, end);
    }

    /**
     * Converts the linked start offset from microseconds to milliseconds by integer division (2500
     * us adds 2 ms) and shifts the end time by it; getSourceStartTimeMs shifts the start time the
     * same way.
     */
    private long getSourceEndTimeMs(IVideoSource videoSource) {
        return videoSource.getEndTimeMs() + (videoSource.getLinkedStartOffsetUs() / 1000);
    }

    private long getSourceStartTimeMs(IVideoSource videoSource) {
        return videoSource.getStartTimeMs() + (videoSource.getLinkedStartOffsetUs() / 1000);
    }

    /**
     * Missing sides become Integer.MIN_VALUE or Integer.MAX_VALUE, the same sentinels
     * refreshTransitionsWith uses for its end slots. Both null falls to the last branch and
     * dereferences null, which the public callers rule out first.
     */
    private TransitionPositionIdentifier getTransitionPositionIdentifierFor(IVideoSource left, IVideoSource right) {
        int leftIndex = 0, rightIndex = 0;

        if (left == null && right != null) {
            rightIndex = right.getIndex();
            leftIndex = Integer.MIN_VALUE;
        } else if (left != null && right == null) {
            leftIndex = left.getIndex();
            rightIndex = Integer.MAX_VALUE;
        } else {
            leftIndex = left.getIndex();
            rightIndex = right.getIndex();
        }

        return new TransitionPositionIdentifier(leftIndex, rightIndex);
    }

    /**
     * The list is a copy, so a listener that changes it leaves the map as it is.
     */
    private void notifyTransitionFiltersUpdated() {
        List<ITransitionItem> updateList = new ArrayList<ITransitionItem>();
        updateList.addAll(transitionItemMap.values());

        for (PlayerTimeListener listener : listenerList) {
            listener.onTransitionFiltersUpdated(updateList);
        }
    }

    public void addTransitionFiltersUpdateListener(PlayerTimeListener listener) {
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    public TransitionItem getTransitionAt(TransitionPositionIdentifier identifier) {
        return transitionItemMap.get(identifier);
    }

    public TransitionItem getTransitionBetween(int leftIndex, int rightIndex) {
        return transitionItemMap.get(new TransitionPositionIdentifier(leftIndex, rightIndex));
    }

    /**
     * Returns a new list on each call, so callers can change it without touching the map; the
     * items in it are the objects the map holds, not copies.
     */
    public List<ITransitionItem> getTransitionList() {
        List<ITransitionItem> copy = new ArrayList<ITransitionItem>();
        copy.addAll(transitionItemMap.values());
        return copy;
    }

    public List<TransitionPositionIdentifier> getTransitionPositionIdentifierList() {
        List<TransitionPositionIdentifier> copy = new ArrayList<TransitionPositionIdentifier>(transitionItemMap.keySet());
        return copy;
    }

    public boolean hasTransitionBetween(int leftIndex, int rightIndex) {
        return transitionItemMap.containsKey(new TransitionPositionIdentifier(leftIndex, rightIndex));
    }

    /**
     * Updates transition sources indices according to linked source ordering.
     */
    public void refreshTransitionsWith(ILinkedVideoSource linkedVideoSource) {
        Logger.logDebug(TAG, "refreshTransitionsWith: ");
        List<Pair<TransitionPositionIdentifier, TransitionItem>> rearrangedTransitions = new ArrayList<Pair<TransitionPositionIdentifier, TransitionItem>>();

        // Lists every join slot by position for the current source count: for three sources,
        // (MIN,0), (0,1), (1,2) and (2,MAX). With no sources only (MIN,0) is listed.
        List<TransitionPositionIdentifier> oldIdentifierList = new ArrayList<TransitionPositionIdentifier>();
        oldIdentifierList.add(new TransitionPositionIdentifier(Integer.MIN_VALUE, 0)); // beginning to first source

        if (linkedVideoSource.size() > 0) {
            for (int i = 0; i < linkedVideoSource.size() - 1; i++) { // between sources
                oldIdentifierList.add(new TransitionPositionIdentifier(i, i + 1));
            }

            oldIdentifierList.add(new TransitionPositionIdentifier(linkedVideoSource.size() - 1, Integer.MAX_VALUE)); // last source to end
        }

        // A side flagged by beforeFirstItem or afterLastItem, or whose index is not below size,
        // stays null.
        for (TransitionPositionIdentifier oldIdentifier : oldIdentifierList) {
            IVideoSource leftSource = null, rightSource = null;
            if (!oldIdentifier.beforeFirstItem()) {
                if (oldIdentifier.getFromSourceIndex() < linkedVideoSource.size()) {
                    leftSource = linkedVideoSource.get(oldIdentifier.getFromSourceIndex());
                }
            }

            if (!oldIdentifier.afterLastItem()) {
                if (oldIdentifier.getToSourceIndex() < linkedVideoSource.size()) {
                    rightSource = linkedVideoSource.get(oldIdentifier.getToSourceIndex());
                }
            }

            // Only slots that already hold an item are carried over. When both sides resolve to
            // null, setTransitionBetween logs an error and writes nothing.
            if (transitionItemMap.containsKey(oldIdentifier)) {
                TransitionItem transitionItem = transitionItemMap.get(oldIdentifier);

                if (oldIdentifier.afterLastItem()) { // end positioned transition gets a fresh item
                    transitionItem = new TransitionItem(transitionItem.getTransitionFilter(), oldIdentifier);
                }

                // Delegate update of transition times according to new source ordering.
                setTransitionBetween(leftSource, rightSource, transitionItem.getTransitionFilter(), transitionItem.getDurationMs());

                rearrangedTransitions.add(new Pair<TransitionPositionIdentifier, TransitionItem>(oldIdentifier, transitionItem));
            }
        }

        // Rebuilds the map from the collected pairs, so it ends holding exactly the slots that had
        // items, in slot order, each mapped to the item gathered in the loop.
        transitionItemMap.clear();

        for (Pair<TransitionPositionIdentifier, TransitionItem> item : rearrangedTransitions) {
            transitionItemMap.put(item.first, item.second);
        }

        // Listeners are told again after the rebuild, because the notifications sent by
        // setTransitionBetween inside the loop came before it.
        notifyTransitionFiltersUpdated();
    }

    public void removeTransitionFiltersUpdateListener(PlayerTimeListener listener) {
        if (listenerList.contains(listener)) {
            listenerList.remove(listener);
        }
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        Bundle keyBundle = bundle.getBundle("keyBundle");
        Bundle valueBundle = bundle.getBundle("valueBundle");

        // Both bundles must be present; otherwise the map is left unchanged, which is what happens
        // when saveInstance found the map empty.
        if (keyBundle != null && valueBundle != null) {
            transitionItemMap.clear();

            List<TransitionPositionIdentifier> keyList = new ArrayList<TransitionPositionIdentifier>();
            PersistUtils.restoreList(context, keyList, keyBundle);

            List<TransitionItem> valueList = new ArrayList<TransitionItem>();
            PersistUtils.restoreList(context, valueList, valueBundle);

            // Keys and values are paired by list position, relying on saveInstance having written
            // the values in key order.
            for (int i = 0; i < keyList.size(); i++) {
                transitionItemMap.put(keyList.get(i), valueList.get(i));
            }
        }

        // Listeners are notified even when nothing was restored.
        notifyTransitionFiltersUpdated();
    }

    public void restoreLastState(Context context) {
        if (savedState != null) {
            transitionItemMap.clear();
            restoreInstance(context, savedState);
            notifyTransitionFiltersUpdated();
            // Dropping the snapshot makes the rollback single-use; a second call without a new
            // saveCurrentState does nothing.
            savedState = null;
        }
    }

    /**
     * Replaces any earlier snapshot, so only the latest one can be restored.
     */
    public void saveCurrentState() {
        savedState = new Bundle();
        saveInstance(savedState);
    }

    @Override
    public void saveInstance(Bundle bundle) {
        // An empty map writes nothing, so restoreInstance finds no bundles and keeps whatever the
        // map already holds; restoreLastState clears the map first.
        if (!transitionItemMap.isEmpty()) {
            // Keys and values are saved as separate lists.

            List<TransitionPositionIdentifier> keyList = new ArrayList<TransitionPositionIdentifier>(transitionItemMap.keySet());
            List<TransitionItem> valueList = new ArrayList<TransitionItem>();

            // Values are read in key order, so index i of each list belongs to the same entry.
            for (TransitionPositionIdentifier key : keyList) {
                valueList.add(transitionItemMap.get(key));
            }

            Bundle keylistBundle = new Bundle();
            PersistUtils.saveList(keyList, keylistBundle);
            bundle.putBundle("keyBundle", keylistBundle);

            Bundle valuelistBundle = new Bundle();
            PersistUtils.saveList(valueList, valuelistBundle);
            bundle.putBundle("valueBundle", valuelistBundle);
        }
    }

    public void setDefaultTransitionFilter(IGPUImageTransitionFilter transitionFilter) {
        defaultTransitionFilter = transitionFilter;
    }

    /**
     * Creates a new item for the slot between the two sources, replacing any earlier one at that
     * key, with times from calculateStartEndTimesFor. A null left or right source means the start
     * or end of the sequence; if both are null, the method only logs an error.
     */
    public void setTransitionBetween(IVideoSource left, IVideoSource right, IGPUImageFilter transitionFilter, long durationMs) {
        if (left == null && right == null) {
            Logger.error(TAG+".setTransitionBetween: All sources null!");
            return;
        }

        TransitionPositionIdentifier identifier = getTransitionPositionIdentifierFor(left, right);
        Logger.logDebug(TAG, "setTransitionBetween: from: " + identifier.getFromSourceIndex() + " to: " + identifier.getToSourceIndex());

        Pair<Long, Long> timeRange = calculateStartEndTimesFor(left, right, durationMs);

        TransitionItem transitionItem = new TransitionItem(transitionFilter, identifier);
        transitionItem.setTransitionStartTimeMs(timeRange.first);
        transitionItem.setTransitionEndTimeMs(timeRange.second);

        transitionItemMap.put(identifier, transitionItem);

        notifyTransitionFiltersUpdated();
    }

    /**
     * Recomputes the time window of an existing transition and keeps its filter and item object.
     * If no item sits at that slot, nothing changes, but listeners are still notified.
     */
    public void updateTransitionDurationBetween(IVideoSource left, IVideoSource right, long durationMs) {
        if (left == null && right == null) {
            Logger.error(TAG+".setTransitionBetween: All sources null!");
            return;
        }

        TransitionPositionIdentifier identifier = getTransitionPositionIdentifierFor(left, right);

        if (transitionItemMap.containsKey(identifier)) {
            TransitionItem transitionItem = transitionItemMap.get(identifier);

            Pair<Long, Long> timeRange = calculateStartEndTimesFor(left, right, durationMs);
            transitionItem.setTransitionStartTimeMs(timeRange.first);
            transitionItem.setTransitionEndTimeMs(timeRange.second);
        }

        notifyTransitionFiltersUpdated();
    }
}
