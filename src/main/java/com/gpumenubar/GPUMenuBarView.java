package com.gpumenubar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.FilterMenuAdapter;
import app.resources.FilterSelectionListener;

/**
 * A horizontal list of filters with their thumbnails; selections go to the listeners.
 */
public class GPUMenuBarView extends RecyclerView {

    private FilterMenuAdapter menuAdapter;

    public GPUMenuBarView(Context context) {
        this(context, null);
    }

    public GPUMenuBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal and not reversed, so the first filter sits at the left.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setMenuAdapter(FilterMenuAdapter adapter) {
        menuAdapter = adapter;
        setAdapter(adapter);
    }

    public void addSelectionListener(FilterSelectionListener listener) {
        // Listeners added before setMenuAdapter are dropped. The contains check keeps a listener
        // from getting each selection twice.
        if (menuAdapter != null && !menuAdapter.selectionListeners.contains(listener)) {
            menuAdapter.addSelectionListener(listener);
        }
    }

    public void setSelectionListener(FilterSelectionListener listener) {
        if (menuAdapter != null) {
            // Replaces every earlier listener, including those added through addSelectionListener.
            menuAdapter.selectionListeners.clear();
            menuAdapter.addSelectionListener(listener);
        }
    }
}
