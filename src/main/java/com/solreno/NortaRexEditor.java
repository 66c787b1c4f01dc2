/*
 * Keeps an ordered list of edit filters in which the last entry may be pending (not yet applied)
 * until it is applied or cancelled, plus a separate list of transition filters. After each change,
 * the editor rebuilds two groups from these lists: a current group of every active filter with
 * transitions appended, and an applied group of filters that are both active and applied. It then
 * reports counts to its listeners. The last player time is stored so that filters added or
 * restored later can be synced to it, and the applied filters can be snapshotted or saved to and
 * restored from a Bundle.
 */
package com.solreno;

import android.content.Context;
import android.os.Bundle;

import com.core.gpu.IGPUImageFilter;
import com.core.gpu.ITransitionItem;
import com.solreno.gpuimage.GPUImageColorMatrixFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageTransformFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.CrashReporter;
import app.core.Logger;

import persist.Persistable;

import gpu.filter.PlayerTimeListener;

/**
 * The editor holds the list of filters. A filter removed through undo() may be restored through redo().
 */
public class NortaRexEditor implements Persistable, FilterEditorApi, PlayerTimeListener {

    public static final String BUNDLE_NAME = "NortaRexEditor";
    private static final String TAG = "NortaRexEditor";

    /**
     * Set by onTransitionFiltersUpdated or setTransitionFilters and appended after the edit
     * filters in the current group, but never added to the applied group or to saved state.
     */
    private final List<IGPUImageFilter> transitionFilters = new ArrayList<>();

    /**
     * Ordered oldest first, so only the last element can be a pending filter that cancelLast,
     * applyLast and removeLastNonAppliedFilter act on.
     */
    private final List<IGPUImageFilter> mAllFilters = new ArrayList<>();
    /**
     * Filters taken out by undo, popped last in, first out by redo.
     */
    private final Stack<IGPUImageFilter> mRedoFilterList = new Stack<>();
    /**
     * A copy-on-write list, so a listener may add or remove listeners while a notification is
     * being sent without breaking the loop.
     */
    private final List<EditorUpdateListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mFiltersPaused = false;
    /**
     * A scratch list reused by both generate methods and saveInstance, each of which clears it
     * before filling it.
     */
    private final List<IGPUImageFilter> tmpFilterList = new ArrayList<>();
    private GPUImageFilterGroup mSavedState = null;
    /**
     * Kept so that filters added, applied or restored later are synced to the current playback
     * position instead of starting at zero.
     */
    private float lastPlayerTimeMs = 0;

    private final GPUImageFilterGroup mCurrentFilters = new GPUImageFilterGroup();
    private final GPUImageFilterGroup mAppliedFilters = new GPUImageFilterGroup();
    /**
     * A fallback group holding one color matrix filter, returned whenever there would otherwise be
     * nothing to render.
     */
    private final GPUImageFilterGroup mNoFilters;

    public NortaRexEditor() {
        // mSavedState must be assigned before reset runs, because reset notifies listeners; the
        // list fields it reads are already set by their initializers.
        mSavedState = new GPUImageFilterGroup();
        reset();
        mNoFilters = new GPUImageFilterGroup();
        mNoFilters.addFilter(new GPUImageColorMatrixFilter());
    }

    /**
     * Example: with A (active, applied), B (inactive, applied) and C (active, pending), this group
     * holds only A.
     */
    private void generateAppliedFilters() {
        mAppliedFilters.clear();
        tmpFilterList.clear();
        for (IGPUImageFilter filter : mAllFilters) {
            if (filter.isActive() && filter.isApplied()) {
                tmpFilterList.add(filter);
            }
        }

        if (!tmpFilterList.isEmpty()) {
            mAppliedFilters.addFilters(tmpFilterList);
        }
    }

    private void generateCurrentFilters() {
        mCurrentFilters.clear();
        tmpFilterList.clear();

        // all of the filters first, then the transition filters.
        for (IGPUImageFilter filter : mAllFilters) {
            if (filter.isActive()) {
                tmpFilterList.add(filter);
            }
        }
        for (IGPUImageFilter filter : transitionFilters) {
            if (filter.isActive()) {
                tmpFilterList.add(filter);
            }
        }

        if (!tmpFilterList.isEmpty()) {
            mCurrentFilters.addFilters(tmpFilterList);
        }
    }


    private void logCurrentFilters(String source) {
    }

    private void logFilters(String source) {
    }

    private void notifyUpdateListeners() {
        // This counts every applied filter whether or not it is active, so in the example above it
        // reports 2 while getAppliedFilterCount returns 1.
        int appliedCount = 0;
        for (IGPUImageFilter filter : mAllFilters) {
            if (filter.isApplied()) appliedCount++;
        }
        for (EditorUpdateListener listener : mListeners) {
            listener.onEditorUpdate(appliedCount, mRedoFilterList.size());
        }
    }

    private void removeFiltersWithType(List<IGPUImageFilter> filters, Class<?> filterClass) {
        List<IGPUImageFilter> filtersToRemove = new ArrayList<>();
        for (IGPUImageFilter filter : filters) {
            // Only an exact class match counts, so instances of subclasses stay in the list.
            if (filter.getClass() == filterClass) {
                filtersToRemove.add(filter);
            }
        }

        // Removal happens after the loop because changing the list while iterating over it would
        // throw ConcurrentModificationException.
        if (!filtersToRemove.isEmpty()) {
            filters.removeAll(filtersToRemove);
        }
    }

    private boolean removeLastNonAppliedFilter() {
        if (!mAllFilters.isEmpty()) {
            // Only the last element is checked; a pending filter anywhere earlier is left in
            // place.
            if (!mAllFilters.get(mAllFilters.size() - 1).isApplied()) {
                mAllFilters.remove(mAllFilters.size() - 1);
                return true;
            }
        }
        return false;
    }

    private boolean updateFiltersPlayerTime(float playerTimeMs) {
        boolean changedState = false;
        for (IGPUImageFilter filter : mAllFilters) {
            // The call comes before the OR, so every filter gets the new time even after an
            // earlier filter has already reported a change.
            if (filter.setPlayerTimeMs(playerTimeMs) || changedState) {
                changedState = true;
            }
        }
        for (IGPUImageFilter filter : transitionFilters) {
            if (filter.setPlayerTimeMs(playerTimeMs) || changedState) {
                changedState = true;
            }
        }
        return changedState;
    }

    public void addFilter(IGPUImageFilter filter, boolean removeNonAppliedFilter) {
        Logger.debug("NortaRexEditor.addFilter: " + filter.getClass().getSimpleName());
        if (removeNonAppliedFilter)
            removeLastNonAppliedFilter();
        // Each new filter starts as pending with unadjusted timing, which is the state that
        // shouldShowFilterTimingScreen and cancelLast look for.
        filter.setTimingAdjusted(false);
        filter.setApplied(false);
        mAllFilters.add(filter);

        // Syncing to the stored time first lets the filter's active state match the current
        // position before the groups are rebuilt.
        updateFiltersPlayerTime(lastPlayerTimeMs);
        generateCurrentFilters();
        generateAppliedFilters();

        notifyUpdateListeners();
    }

    @Override
    public boolean addUpdateListener(EditorUpdateListener listener) {
        return mListeners.add(listener);
    }

    public void applyLast() {
        boolean changedState = false;
        if (!mAllFilters.isEmpty()) {
            IGPUImageFilter filter = mAllFilters.get(mAllFilters.size() - 1);
            if (!filter.isApplied()) {
                changedState = true;
                filter.setApplied(true);
            }
        }
        // When the last filter is already applied or the list is empty, nothing is rebuilt and no
        // listener is called.
        if (changedState) {
            updateFiltersPlayerTime(lastPlayerTimeMs);
            generateCurrentFilters();
            generateAppliedFilters();
            notifyUpdateListeners();
        }
    }

    public void applyNonAppliedFilters() {
        mAllFilters.stream().filter(f -> !f.isApplied()).forEach(f -> f.setApplied(true));
        updateFiltersPlayerTime(lastPlayerTimeMs);
        generateCurrentFilters();
        generateAppliedFilters();
        notifyUpdateListeners();
    }

    public void cancelLast() {
        boolean stateChanged = false;
        if (!mAllFilters.isEmpty()) {
            if (!mAllFilters.get(mAllFilters.size() - 1).isApplied()) {
                stateChanged = true;
                mAllFilters.remove(mAllFilters.size() - 1);
            }
        }
        if (stateChanged) {
            updateFiltersPlayerTime(lastPlayerTimeMs);
            generateCurrentFilters();
            generateAppliedFilters();
            notifyUpdateListeners();
        }
    }

    public void destroyFilters() {
        for (IGPUImageFilter filter : mAllFilters) {
            filter.destroy();
        }
    }

    public List<IGPUImageFilter> getAllFilters() {
        // This returns the live list, so a caller that changes it bypasses the rebuild and
        // notification steps.
        return mAllFilters;
    }

    public int getAppliedFilterCount() {
        return mAppliedFilters.size();
    }

    public GPUImageFilterGroup getAppliedFilters() {
        // Falls back to the single color matrix group when no filter is both active and applied.
        if (mAppliedFilters.size() == 0)
            return mNoFilters;
        return mAppliedFilters;
    }


    public GPUImageFilterGroup getAppliedFiltersCopy() {
        GPUImageFilterGroup copyAppliedFilters = new GPUImageFilterGroup();
        // Built from getFiltersCopy of the applied group rather than from its own filter list.
        copyAppliedFilters.addFilters(mAppliedFilters.getFiltersCopy());
        return copyAppliedFilters;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public GPUImageFilterGroup getCurrentFilters() {
        // While paused, the fallback group is returned, but the real groups are still kept up to
        // date so that resuming shows them at once.
        if (mFiltersPaused) return mNoFilters;
        if (mCurrentFilters.size() == 0) {
            return mNoFilters;
        }
        return mCurrentFilters;
    }

    public IGPUImageFilter getLastAppliedFilter() {
        if (mAllFilters.isEmpty()) {
            return null;
        }
        // Scans from the end because a pending filter may follow the most recently applied one.
        for (int i = mAllFilters.size() - 1; i >= 0; i--) {
            IGPUImageFilter filter = mAllFilters.get(i);
            if (filter.isApplied()) {
                return filter;
            }
        }
        return null;
    }

    public IGPUImageFilter getLastFilter() {
        if (mAllFilters.isEmpty()) {
            return null;
        }
        return mAllFilters.get(mAllFilters.size() - 1);
    }

    @Override
    public void onTransitionFiltersUpdated(List<ITransitionItem> items) {
        Logger.logDebug(TAG, "onTransitionFiltersUpdated: ");
        transitionFilters.clear();
        for (ITransitionItem transitionItem : items) {
            IGPUImageFilter filter = transitionItem.getTransitionFilter();
            transitionFilters.add(filter);
        }
        // Only the current group is rebuilt, because transition filters never appear in the
        // applied group.
        generateCurrentFilters();
        notifyUpdateListeners();
    }

    public void pauseFilters() {
        mFiltersPaused = true;
        notifyUpdateListeners();
    }

    public void redo() {
        if (!mRedoFilterList.empty()) {
            IGPUImageFilter redoFilter = mRedoFilterList.pop();
            redoFilter.setApplied(true);
            // Any pending filter at the end of the list is discarded so that the redone filter
            // becomes the last entry.
            removeLastNonAppliedFilter();
            redoFilter.setApplied(true);
            mAllFilters.add(redoFilter);

            updateFiltersPlayerTime(lastPlayerTimeMs);
            generateCurrentFilters();
            generateAppliedFilters();

            notifyUpdateListeners();
        }
    }

    public void refresh() {
        notifyUpdateListeners();
    }

    public void removeFilter(IGPUImageFilter filter) {
        Logger.debug("NortaRexEditor.removeFilter: " + filter.getClass().getSimpleName());
        // Unlike most other edits, this does not resync player time before rebuilding.
        mAllFilters.remove(filter);
        generateCurrentFilters();
        generateAppliedFilters();
        notifyUpdateListeners();
    }

    public void removeNonAppliedFilters() {

        mAllFilters.removeIf(f -> !f.isApplied());

        updateFiltersPlayerTime(lastPlayerTimeMs);
        generateCurrentFilters();
        generateAppliedFilters();

        notifyUpdateListeners();
    }

    @Override
    public boolean removeUpdateListener(EditorUpdateListener listener) {
        return mListeners.remove(listener);
    }

    public void reset() {
        // Only the edit filters and the two derived groups are cleared; the transition filters,
        // the redo stack and the saved snapshot stay as they are.
        mAllFilters.clear();

        mCurrentFilters.clear();
        mAppliedFilters.clear();

        notifyUpdateListeners();
    }

    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        GPUImageFilterGroup deserializedFilters = new GPUImageFilterGroup();
        Bundle bundleAppliedFilters = bundle.getBundle("appliedFilters");
        // If the key is missing, the error is reported and the empty group is used, so the editor
        // ends up with no filters instead of failing.
        if (bundleAppliedFilters != null) {
            deserializedFilters.restoreInstance(context, bundleAppliedFilters);
        } else {
            Logger.error("NortaRexEditor.restoreInstance, bundleAppliedFilters is null!");
            CrashReporter.reportException(new NullPointerException());
        }

        mAllFilters.clear();
        mAllFilters.addAll(deserializedFilters.getFilters());

        // Restored filters are synced to time zero, not to lastPlayerTimeMs.
        updateFiltersPlayerTime(0);
        generateCurrentFilters();
        generateAppliedFilters();

        notifyUpdateListeners();
    }

    public void restoreLastSavedState() {
        // The result is the snapshot from the last saveCurrentState call, or an empty list if none
        // was taken or it was empty.
        mAllFilters.clear();

        if (mSavedState.size() > 0) {
            mAllFilters.addAll(mSavedState.getFilters());
        }

        updateFiltersPlayerTime(lastPlayerTimeMs);
        generateCurrentFilters();
        generateAppliedFilters();

        notifyUpdateListeners();
    }

    public void resumeFilters() {
        mFiltersPaused = false;
        notifyUpdateListeners();
    }

    public void saveCurrentState() {
        mSavedState.clear();
        // The snapshot is taken from the applied group, so inactive and pending filters are left
        // out of it.
        if (mAppliedFilters.size() > 0) {
            mSavedState.addFilters(mAppliedFilters.getFilters());
        }
    }

    @Override
    public void saveInstance(Bundle bundle) {
        logFilters("NortaRexEditor.saveInstance");

        GPUImageFilterGroup appliedFilters = new GPUImageFilterGroup();

        tmpFilterList.clear();
        // Unlike the applied group, this keeps applied filters that are currently inactive, so all
        // of them are saved under the key that restoreInstance reads.
        for (IGPUImageFilter filter : mAllFilters) {
            if (filter.isApplied()) {
                tmpFilterList.add(filter);
            }
        }

        if (!tmpFilterList.isEmpty()) {
            appliedFilters.addFilters(tmpFilterList);
        }

        Bundle appliedBundle = new Bundle();
        appliedFilters.saveInstance(appliedBundle);
        bundle.putBundle("appliedFilters", appliedBundle);
    }

    @Override
    public void setPlayerTimeMs(float playerTimeMs) {
        // Stored before the loops so that later additions use this time even when no filter
        // changes state.
        this.lastPlayerTimeMs = playerTimeMs;
        boolean changedState = false;
        for (IGPUImageFilter filter : mAllFilters) {
            if (filter.setPlayerTimeMs(playerTimeMs) || changedState) {
                changedState = true;
            }
        }
        for (IGPUImageFilter filter : transitionFilters) {
            if (filter.setPlayerTimeMs(playerTimeMs) || changedState) {
                changedState = true;
            }
        }
        // Rebuilding and notifying happen only when at least one filter reports a change, which
        // keeps frequent time updates cheap.
        if (changedState) {
            generateCurrentFilters();
            generateAppliedFilters();
            notifyUpdateListeners();
        }
    }

    public void setTransformFilter(GPUImageTransformFilter filter) {
        // This keeps at most one filter of that exact class; the new one is appended without its
        // applied flag or player time being reset.
        removeFiltersWithType(mAllFilters, GPUImageTransformFilter.class);
        mAllFilters.add(filter);
        generateCurrentFilters();
        generateAppliedFilters();
        notifyUpdateListeners();
    }

    public void setTransitionFilters(List<IGPUImageFilter> filters) {
        // Nothing is rebuilt here, so the new transitions appear only at the next rebuild of the
        // current group.
        transitionFilters.clear();
        transitionFilters.addAll(filters);
    }

    /**
     * Checks if the timing of the last filter added has not been adjusted yet.
     *
     * @return True if the last filter's timing has not been adjusted.
     */
    public boolean shouldShowFilterTimingScreen() {
        // An empty list never asks for the timing screen.
        if (mAllFilters.isEmpty()) {
            return false;
        }
        IGPUImageFilter filter = mAllFilters.get(mAllFilters.size() - 1);
        return !filter.isTimingAdjusted();
    }

    public void undo() {
        // The last applied filter is chosen, so a pending filter after it stays in place.
        IGPUImageFilter lastFilter = getLastAppliedFilter();
        if (lastFilter != null) {
            lastFilter.setApplied(false);
            mRedoFilterList.push(lastFilter);
            mAllFilters.remove(lastFilter);

            generateCurrentFilters();
            generateAppliedFilters();

            notifyUpdateListeners();
        }
    }

    /**
     * The applied count passed here includes applied filters that are inactive at the current
     * player time.
     */
    public interface EditorUpdateListener {
        /**
         * @param appliedFilterCount The number of applied filters.
         * @param redoListSize       The number of filters that can be redone.
         */
        void onEditorUpdate(int appliedFilterCount, int redoListSize);
    }


}
