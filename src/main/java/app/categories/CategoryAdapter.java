/*
 * RecyclerView adapter that shows CategoryItems either as bare icons or with name, premium and new
 * badges. Selection state lives in the items themselves. A row click goes from the holder's
 * onClick to handleItemClick, which in single-select mode clears every item, marks the clicked one
 * and redraws, and then tells the registered listeners. Styling overrides use Integer.MIN_VALUE to
 * mean "not set". Icon size and premium icon are read only when a holder is created, so they must
 * be set before rows appear. Text and selected colors are also read at bind time.
 */
package app.categories;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.Logger;
import app.resources5.ColorIds;
import app.resources12.LayoutIds;
import app.resources5.ViewIds;
import menu.listener.CategoryListener;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Stored as passed in, not copied, so the caller's list and this adapter share the same items
     * and selection flags.
     */
    public final List<CategoryItem> categories;
    public final List<CategoryListener> listeners;
    /**
     * Picks both the layout and the binding path; each holder keeps the value it had at creation.
     */
    public boolean iconOnly;
    /**
     * When true, a click leaves only the clicked item selected; when false, clicks do not change
     * selection.
     */
    public boolean singleSelect;
    /**
     * Integer.MIN_VALUE leaves the layout's own icon size; applied only in the holder constructor.
     */
    public int iconSize = Integer.MIN_VALUE;
    public int premiumIconRes = Integer.MIN_VALUE;
    public int textColor = Integer.MIN_VALUE;
    /**
     * When unset, selected rows get no tint and keep their current text color.
     */
    public int selectedColor = Integer.MIN_VALUE;

    public CategoryAdapter(List<CategoryItem> categories, boolean iconOnly, boolean singleSelect) {
        this.listeners = new ArrayList<>();
        this.categories = categories;
        this.iconOnly = iconOnly;
        this.singleSelect = singleSelect;
    }

    public CategoryItem getCategory(int position) {
        return this.categories.get(position);
    }

    /**
     * Returns the id of the first selected item in list order, or -1 when none is selected or the
     * list is empty.
     */
    public int getSelectedId() {
        for (CategoryItem categoryItem : this.categories) {
            if (categoryItem.isSelected()) {
                return categoryItem.getId();
            }
        }
        return -1;
    }

    public final void notifyCategorySelected(int pos, CategoryItem categoryItem) {
        // a copy: a listener may swap the menu (and its own registration) on a selection
        for (CategoryListener categoryListener : new java.util.ArrayList<>(this.listeners)) {
            categoryListener.onCategorySelected(pos, categoryItem);
        }
    }

    public void bindCategory(CategoryViewHolder itemViewHolder, int position) {
        itemViewHolder.bind(getCategory(position));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every holder uses the one layout chosen by iconOnly.
        return new CategoryViewHolder(inflateItemView(parent), this.iconOnly);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindCategory(holder, position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final ImageView newBadgeView;
        public final ImageView premiumView;
        public boolean iconOnly;
        public TextView nameView;

        /**
         * Only overrides set before this call are applied here; nameView is looked up only for the
         * full layout and stays null for icon-only rows.
         */
        public CategoryViewHolder(View itemView, boolean iconOnly2) {
            super(itemView);
            this.iconOnly = iconOnly2;
            itemView.setOnClickListener(this);
            if (!iconOnly2) {
                this.nameView = (TextView) itemView.findViewById(ViewIds.tvCategoryName);
                if (CategoryAdapter.this.textColor != Integer.MIN_VALUE) {
                    this.nameView.setTextColor(CategoryAdapter.this.textColor);
                }
            }
            this.iconView = (ImageView) itemView.findViewById(ViewIds.ivCategoryIcon);
            this.premiumView = (ImageView) itemView.findViewById(ViewIds.ivPremiumIcon);
            this.newBadgeView = (ImageView) itemView.findViewById(ViewIds.ivNewBadge);
            if (CategoryAdapter.this.premiumIconRes != Integer.MIN_VALUE) {
                this.premiumView.setImageResource(CategoryAdapter.this.premiumIconRes);
            }
            if (CategoryAdapter.this.iconSize != Integer.MIN_VALUE) {
                // The existing layout params are changed in place, and requestLayout makes the new
                // size take effect.
                this.iconView.getLayoutParams().height = CategoryAdapter.this.iconSize;
                this.iconView.getLayoutParams().width = CategoryAdapter.this.iconSize;
                itemView.requestLayout();
            }
        }

        /**
         * The new badge is optional in the layout. An unselected row gets a transparent filter, so
         * a recycled holder loses an earlier selection tint.
         */
        public final void bindIconOnly(CategoryItem categoryItem) {
            this.iconView.setImageDrawable(categoryItem.getIcon());
            ImageView newBadgeView = this.newBadgeView;
            if (newBadgeView != null) {
                if (categoryItem.isNew()) {
                    newBadgeView.setVisibility(View.VISIBLE);
                } else {
                    this.newBadgeView.setVisibility(View.GONE);
                }
            }
            if (categoryItem.isSelected()) {
                if (CategoryAdapter.this.selectedColor != Integer.MIN_VALUE) {
                    this.iconView.setForegroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    this.iconView.setColorFilter(CategoryAdapter.this.selectedColor, PorterDuff.Mode.SRC_ATOP);
                    // Icon-only items have no name view
                    if (this.nameView != null) {
                        this.nameView.setTextColor(CategoryAdapter.this.selectedColor);
                    }
                }
            } else {
                this.iconView.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /**
         * The premium badge is shown for locked items and hidden for unlocked ones; both badges
         * may be absent from the layout.
         */
        public final void bindFull(CategoryItem categoryItem) {
            ImageView premiumView = this.premiumView;
            if (premiumView != null) {
                if (categoryItem.isUnlocked()) {
                    premiumView.setVisibility(View.GONE);
                } else {
                    this.premiumView.setVisibility(View.VISIBLE);
                }
            }

            ImageView newBadgeView = this.newBadgeView;
            if (newBadgeView != null) {
                if (categoryItem.isNew()) {
                    newBadgeView.setVisibility(View.VISIBLE);
                } else {
                    this.newBadgeView.setVisibility(View.GONE);
                }
            }

            String title = categoryItem.getTitle();
            // The view is hidden for an empty title and shown again for a non-empty one, so a
            // recycled holder does not keep an earlier hidden state.
            if (title == null || title.isEmpty()) {
                this.nameView.setVisibility(View.GONE);
            } else {
                this.nameView.setText(title);
                this.nameView.setVisibility(View.VISIBLE);
            }

            this.iconView.setImageDrawable(categoryItem.getIcon());
            // Unselected rows get their tint cleared and their text color reset to textColor, or
            // to the menu text color resource when unset, so recycled holders drop the selected
            // color.
            if (categoryItem.isSelected()) {
                if (CategoryAdapter.this.selectedColor != Integer.MIN_VALUE) {
                    this.iconView.setForegroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    this.iconView.setColorFilter(CategoryAdapter.this.selectedColor, PorterDuff.Mode.SRC_ATOP);
                    this.nameView.setTextColor(CategoryAdapter.this.selectedColor);
                }
            } else {
                this.iconView.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
                if (CategoryAdapter.this.textColor != Integer.MIN_VALUE) {
                    this.nameView.setTextColor(CategoryAdapter.this.textColor);
                } else {
                    this.nameView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), ColorIds.enls_menu_text_color));
                }
            }
        }

        public void bind(CategoryItem categoryItem) {
            // The item id is reused as the row view's id.
            this.itemView.setId(categoryItem.getId());
            if (this.iconOnly) {
                bindIconOnly(categoryItem);
            } else {
                bindFull(categoryItem);
            }
        }

        @Override
        public void onClick(View v) {
            CategoryAdapter.this.handleItemClick(this);
        }
    }

    public final void handleItemClick(CategoryViewHolder viewHolder) {
        int adapterPos = viewHolder.getAdapterPosition();
        // -1 is RecyclerView's NO_POSITION, which a holder reports while it has no bound position,
        // for example during a removal; such clicks are logged and dropped.
        if (adapterPos == -1) {
            Logger.logWarn("SimpleCategoriesAdapter", "onItemHolderClick pos: NO_POSITION");
            return;
        }
        CategoryItem category = getCategory(adapterPos);
        // notifyDataSetChanged rebinds every row so the previous selection's tint is cleared.
        // Listeners are called in both modes, after this redraw request.
        if (this.singleSelect) {
            clearSelection();
            category.setSelected(true);
            notifyDataSetChanged();
        }
        notifyCategorySelected(adapterPos, category);
    }

    /**
     * Does not notify the adapter, so callers must request a redraw themselves.
     */
    public final void clearSelection() {
        for (CategoryItem category : this.categories) {
            category.setSelected(false);
        }
    }

    public View inflateItemView(ViewGroup parent) {
        if (!this.iconOnly) {
            return LayoutInflater.from(parent.getContext()).inflate(LayoutIds.enls_item_default, parent, false);
        }
        return LayoutInflater.from(parent.getContext()).inflate(LayoutIds.enls_item_icon_only, parent, false);
    }

    public boolean addListener(CategoryListener listener) {
        // The contains check registers a listener at most once; a duplicate returns false and the
        // list is left unchanged.
        return !this.listeners.contains(listener) && this.listeners.add(listener);
    }

    public boolean removeListener(CategoryListener listener) {
        // Returns false when the listener was not registered.
        return this.listeners.remove(listener);
    }

    /**
     * Reaches only holders created after this call.
     */
    public void setIconSize(int size) {
        this.iconSize = size;
    }

    /**
     * Affects names of holders created later and of any full row bound afterward while unselected.
     */
    public void setTextColor(int textColor2) {
        this.textColor = textColor2;
    }

    public void setPremiumIconRes(int premiumIconRes2) {
        this.premiumIconRes = premiumIconRes2;
    }

    /**
     * Clears all items, then selects the first whose id matches, without redrawing. With ids 3, 5
     * and 7, passing 5 leaves only that item selected, and passing 9 leaves none selected.
     */
    public void selectById(int resId) {
        clearSelection();
        for (CategoryItem cat : this.categories) {
            if (cat.getId() == resId) {
                cat.setSelected(true);
                return;
            }
        }
    }

    /**
     * Read at bind time, so it shows on the next rebind of selected rows.
     */
    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }
}
