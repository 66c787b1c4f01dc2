package com.core.transition;

import android.content.Context;
import android.os.Bundle;

import com.core.gpu.IGPUImageFilter;
import com.core.gpu.ITransitionItem;

import persist.PersistUtils;

/**
 * The TransitionItem is a transition IGPUImageFilter combined with a
 * TransitionPositionIdentifier that identifies where the transition is in a series
 * of sources.
 */
public class TransitionItem implements ITransitionItem {

    public static final String BUNDLE_NAME = "TransitionItem";
    public static final long DEFAULT_DURATION_MS = 1000L;

    private IGPUImageFilter transitionFilter;

    private TransitionPositionIdentifier positionIdentifier;

    public TransitionItem() {
    }

    /**
     * Both arguments are stored as given. Most accessors dereference them, so a null here fails on
     * first use.
     */
    public TransitionItem(IGPUImageFilter transitionFilter,
            TransitionPositionIdentifier positionIdentifier) {
        this.transitionFilter = transitionFilter;
        this.positionIdentifier = positionIdentifier;
    }

    @Override
    public int fromSourceIndex() {
        return positionIdentifier.getFromSourceIndex();
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    /**
     * Return the duration in ms from start to end time
     * @return Return the duration in ms from start to end time
     */
    @Override
    public long getDurationMs() {
        // The end time minus the start time of the filter. For example, a start of 2000 and an end
        // of 3000 give 1000 ms. If the end is before the start, the result is negative.
        return (long) ((transitionFilter.getFilterEndTimeMs()-transitionFilter.getFilterStartTimeMs()));
    }

    @Override
    public long getTransitionEndTimeMs() {
        return (long) transitionFilter.getFilterEndTimeMs();
    }

    @Override
    public IGPUImageFilter getTransitionFilter() {
        return transitionFilter;
    }

    @Override
    public long getTransitionStartTimeMs() {
        return (long) transitionFilter.getFilterStartTimeMs();
    }

    @Override
    public boolean hasFromSource() {
        return !positionIdentifier.beforeFirstItem();
    }

    /**
     * A position marked as after the last item has no to source.
     */
    @Override
    public boolean hasToSource() {
        return !positionIdentifier.afterLastItem();
    }

    /**
     * A missing sub-bundle leaves that field unchanged. The keys must match those written by
     * saveInstance.
     */
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        Bundle transitionBundle = bundle.getBundle("transitionBundle");
        Bundle positionBundle = bundle.getBundle("positionBundle");

        if (transitionBundle != null) {
            transitionFilter = (IGPUImageFilter) PersistUtils.restoreObject(context, transitionBundle);
        }
        if (positionBundle != null) {
            positionIdentifier = (TransitionPositionIdentifier) PersistUtils.restoreObject(context, positionBundle);
        }
    }

    /**
     * The filter and the position are each written into their own nested bundle, so
     * restoreInstance can restore them independently.
     */
    @Override
    public void saveInstance(Bundle bundle) {
        Bundle tmp = new Bundle();
        PersistUtils.saveObject(tmp, transitionFilter);
        bundle.putBundle("transitionBundle", tmp);

        tmp = new Bundle();
        PersistUtils.saveObject(tmp, positionIdentifier);
        bundle.putBundle("positionBundle", tmp);
    }

    /**
     * Set the transition end time.
     * @param ms Set the transition end time.
     */
    @Override
    public void setTransitionEndTimeMs(long ms) {
        transitionFilter.setFilterEndTimeMs(ms);
    }

    /**
     * Set the transition start time
     * @param ms Set the transition start time
     */
    @Override
    public void setTransitionStartTimeMs(long ms) {
        transitionFilter.setFilterStartTimeMs(ms);
    }

    @Override
    public int toSourceIndex() {
        return positionIdentifier.getToSourceIndex();
    }
}
