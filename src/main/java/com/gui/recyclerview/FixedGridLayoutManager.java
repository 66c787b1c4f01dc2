package com.gui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager that survives RecyclerView's "Inconsistency detected" crash: the failed
 * layout is reported to the listener (which rebinds the adapter) instead of ending the app.
 */
public class FixedGridLayoutManager extends GridLayoutManager {

    public interface LayoutFailureListener {
        void onLayoutFailed(GridLayoutManager layoutManager);
    }

    public LayoutFailureListener listener;

    public FixedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setListener(LayoutFailureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Without a listener the exception is rethrown, so the behaviour is that of the plain
            // GridLayoutManager.
            if (listener == null) {
                throw e;
            }
            // The failed pass is left as it stopped; the listener gets this manager to recover
            // with.
            listener.onLayoutFailed(this);
        }
    }
}
