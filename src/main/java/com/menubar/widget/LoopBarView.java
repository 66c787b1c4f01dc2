package com.menubar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.categories.CategoryAdapter;
import app.categories.CategoryItem;
import app.categories.MenuCategoryAdapter;
import menu.listener.CategoryListener;

/**
 * The horizontal menu bar of the editors' tool screens: one row of category items (icon and title)
 * taken from an adapter or a menu resource. A tap selects the item (one at a time) and is reported to
 * the category listeners.
 */
public class LoopBarView extends FrameLayout {

    public final RecyclerView recyclerView;
    public CategoryAdapter adapter = null;
    public final List<CategoryListener> listeners = new ArrayList<>();

    public LoopBarView(Context context) {
        this(context, null);
    }

    public LoopBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The row fills the width, and its height wraps the items.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /* shows the items of the adapter; listeners added before keep listening */
    public void setCategoriesAdapter(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
        // Listeners added before any adapter is set are handed to each new adapter; a replaced
        // adapter keeps its own listeners.
        for (CategoryListener listener : listeners) {
            categoryAdapter.addListener(listener);
        }
        recyclerView.setAdapter(categoryAdapter);
    }

    /* shows the visible items of a menu resource, one selected at a time */
    public void setCategoriesAdapterFromMenu(int menuResId) {
        List<CategoryItem> items = MenuCategoryAdapter.inflateMenuItems(getContext(), menuResId);
        setCategoriesAdapter(new CategoryAdapter(items, false, true));
    }

    public void addCategoryListener(CategoryListener listener) {
        // The view's list holds each listener once, so a later adapter receives it.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (adapter != null) {
            adapter.addListener(listener);
        }
    }

    public void addOnItemClickListener(CategoryListener listener) {
        addCategoryListener(listener);
    }

    public void removeCategoryListener(CategoryListener listener) {
        // Removes the listener from both the view's list and the current adapter; List.remove
        // drops only the first match.
        listeners.remove(listener);
        if (adapter != null) {
            adapter.listeners.remove(listener);
        }
    }

    /* marks the item with this id selected (none when no item has it) and scrolls it into view */
    public void setSelectedCategoryId(int id) {
        if (adapter == null) {
            return;
        }
        adapter.selectById(id);
        // All rows are rebound, so the old and the new selection both redraw.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The search is linear and the first match wins; with no match the scroll position is
            // left as it was.
            if (adapter.getCategory(i).getId() == id) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
