package com.menubar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoryAdapter;
import app.categories.MenuCategoryAdapter;
import menu.listener.CategoryListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar of categories (icons with titles), filled from an adapter or a menu resource;
 * a tap on a category goes to the category listeners.
 */
public class LoopBarView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final List<CategoryListener> listeners = new ArrayList<>();
    private CategoryAdapter adapter;

    public LoopBarView(Context context) {
        this(context, null);
    }

    public LoopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCategoriesAdapter(CategoryAdapter categoryAdapter) {
        if (adapter != null) {
            for (CategoryListener l : listeners) {
                adapter.removeListener(l);
            }
        }
        adapter = categoryAdapter;
        for (CategoryListener l : listeners) {
            adapter.addListener(l);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setCategoriesAdapterFromMenu(int menuRes) {
        setCategoriesAdapter(new CategoryAdapter(MenuCategoryAdapter.inflateMenuItems(getContext(), menuRes), false, true));
    }

    public CategoryAdapter getCategoriesAdapter() {
        return adapter;
    }

    public void addCategoryListener(CategoryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (adapter != null) {
                adapter.addListener(listener);
            }
        }
    }

    /** Makes the listener the only one. */
    public void setCategoryListener(CategoryListener listener) {
        for (CategoryListener l : new ArrayList<>(listeners)) {
            listeners.remove(l);
            if (adapter != null) {
                adapter.removeListener(l);
            }
        }
        addCategoryListener(listener);
    }

    /** Marks the category with this id as selected (nothing if no category has it). */
    public void setSelectedCategoryId(int id) {
        if (adapter != null) {
            adapter.selectById(id);
            adapter.notifyDataSetChanged();
        }
    }
}
