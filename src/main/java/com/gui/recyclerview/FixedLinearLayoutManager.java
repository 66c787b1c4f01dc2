package com.gui.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical linear layout manager that skips a layout pass failing with RecyclerView's
 * "Inconsistency detected" error; the next pass lays the changed data out again.
 */
public class FixedLinearLayoutManager extends LinearLayoutManager {

    public FixedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught; other errors still propagate. The failed
            // pass is logged and left incomplete.
            app.core.Logger.error("FixedLinearLayoutManager: " + e);
        }
    }
}
