/*
 * Adapts a list of filter items to rows that show a name, a lock badge, a selection border and a
 * preview made by applying each item's filter to a shared FilterRepository. That repository is
 * built from an observed source bitmap, or from a bundled icon when no usable bitmap exists. A
 * click goes from the holder to onFilterClicked, which redraws the old and new selected rows and
 * then tells every selection listener. updateAppliedFilters keeps the list of applied filter names
 * and redraws only the rows whose filter name was in the old list or the new one. Detaching
 * releases the holders' bitmaps and the fallback icon's bitmap.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.BitmapHolder;
import app.core.Logger;

import com.gui.widget.RoundedImageView;

import nortarex.FilterRepository;

import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.FilterViewHolder> implements FilterClickListener {

    /**
     * Scopes both the source-thumbnail observation and each holder's filtered-preview observation.
     */
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    /**
     * The caller's list is kept by reference, and adapter positions index straight into it.
     */
    public final List<FilterItem> items;
    /**
     * Null until the observed LiveData emits or the first holder is created. Each holder keeps the
     * repository it was given at creation, so a later value only reaches holders created after it.
     */
    public FilterRepository thumbnail;
    public final List<FilterSelectionListener> selectionListeners = new ArrayList<>();
    /**
     * NO_POSITION means no row is selected.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Holds one entry per application of a filter, so a name can repeat, and bind counts those
     * repeats.
     */
    public final List<String> appliedFilters = new ArrayList<>();
    /**
     * Scratch set that is refilled on each call to updateAppliedFilters.
     */
    public final Set<String> changedNames = new HashSet<>();

    // source of the bundled fallback thumbnail, released on detach
    public BitmapHolder backupSource = null;
    /**
     * Lets detach tell whether thumbnail still points at the fallback repository before clearing
     * it.
     */
    private FilterRepository backupRepository = null;

    public FilterMenuAdapter(Context context, List<FilterItem> items,
                             LiveData<BitmapHolder> thumbnailLct,
                             LifecycleOwner lifecycleOwner) {
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        // Each emission replaces thumbnail. LiveData delivers only while the owner is active and
        // drops the observer when the owner is destroyed.
        thumbnailLct.observe(lifecycleOwner, bitmapHolder -> updateThumbnail(context, bitmapHolder));
    }

    private void updateThumbnail(Context context, BitmapHolder bitmapHolder) {
        // An unusable bitmap falls back to the bundled icon, so thumbnail is still non-null after
        // an emission.
        if (bitmapHolder.isBitmapUsable()) {
            thumbnail = new FilterRepository(bitmapHolder, context);
        } else {
            thumbnail = createBackupThumbnail();
        }
    }

    public final void dispatchSelection(int position, FilterItem item) {
        // Listeners run in the order they were added.
        for (FilterSelectionListener selectionListener : selectionListeners) {
            selectionListener.onSelectionChanged(position, item);
        }
    }

    public void bindItem(FilterViewHolder viewHolder, int position) {
        // The holder gets the selection and the applied list so that it can decide the border, the
        // highlight and the count itself.
        viewHolder.bind(getItem(position), selectedPosition, appliedFilters);
    }

    public View inflateItemView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.gpu_menu_item_default, parent, false);
    }

    public FilterItem getItem(int position) {
        return items.get(position);
    }

    public void recycleViewHolder(FilterViewHolder holder) {
        // Calls the superclass directly because this class's onViewRecycled delegates here, and
        // calling the override would recurse.
        super.onViewRecycled(holder);
        holder.recycleBitmap();
    }

    /**
     * Every item whose filter name is in the set is refreshed, so duplicate names all redraw.
     */
    public final void notifyChangedItems(@NonNull Set<String> names) {
        if (names.isEmpty()) return;
        for (int i = 0; i < items.size(); i++) {
            // Matches on the filter's own name, not the display name. With names {Sepia}, every
            // row whose filter is named Sepia is redrawn, even under different labels.
            if (names.contains(items.get(i).getFilter().getName())) {
                notifyItemChanged(i);
            }
        }
    }

    public void updateAppliedFilters(List<String> filterNames) {
        // first, clear the changedNames set and add all current and new filter names
        changedNames.clear();
        changedNames.addAll(appliedFilters);
        changedNames.addAll(filterNames);

        // second, update the appliedFilters list with the new filter names
        appliedFilters.clear();
        // The list is replaced before notifying so that the rebinds triggered by notifyItemChanged
        // read the new names.
        appliedFilters.addAll(filterNames);

        // third, notify changes for the views that have filters applied or removed
        notifyChangedItems(changedNames);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // no thumbnail observed yet: fall back to the bundled icon
        if (thumbnail == null) {
            // Until the LiveData delivers a bitmap, the first holder created decodes the fallback
            // icon.
            thumbnail = createBackupThumbnail();
        }
        return new FilterViewHolder(inflateItemView(parent),
            parent.getContext(), this, lifecycleOwner, thumbnail);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onFilterClicked(FilterViewHolder clickedHolder) {
        // Redraws the previous row so that its border is removed.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition);
        }
        // The position is NO_POSITION when the holder is no longer bound. Selection is then
        // cleared and no listener is called. Clicking the already selected row redraws it and
        // notifies the listeners again.
        selectedPosition = clickedHolder.getBindingAdapterPosition();
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition);
            dispatchSelection(selectedPosition, getItem(selectedPosition));
        }
    }

    @Override
    public void onViewRecycled(@NonNull FilterViewHolder holder) {
        recycleViewHolder(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        Logger.logDebug("GPUMenuAdapter", "onDetachedFromRecyclerView: ");
        super.onDetachedFromRecyclerView(recyclerView);
        // release the bitmaps of all attached holders
        for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; ++i) {
            FilterViewHolder holder = (FilterViewHolder) recyclerView
                .getChildViewHolder(recyclerView.getChildAt(i));
            holder.recycleBitmap();
        }

        // The fallback bitmap is recycled. thumbnail is cleared only if it is the fallback
        // repository, so the next onCreateViewHolder builds a fresh one, while a repository from
        // an observed bitmap stays.
        if (backupSource != null) {
            backupSource.recycleBitmap();
            backupSource = null;
            if (thumbnail == backupRepository) {
                thumbnail = null;
            }
            backupRepository = null;
        }
    }

    public boolean addSelectionListener(FilterSelectionListener selectionListener) {
        // The same listener can be added twice and is then called twice per selection.
        // ArrayList.add always returns true.
        return this.selectionListeners.add(selectionListener);
    }

    public void clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION;
        // A full rebind is needed because the old selected row must lose its border.
        notifyDataSetChanged();
    }

    /**
     * Each call decodes the icon again and replaces both backupSource and backupRepository.
     */
    public final FilterRepository createBackupThumbnail() {
        // use the bundled icon as the thumbnail source
        Bitmap backupBitmap = BitmapFactory.decodeResource(context.getResources(),
            DrawableIds.gpu_menu_backup_icon);
        backupSource = new BitmapHolder(backupBitmap);
        backupRepository = new FilterRepository(backupSource, context);
        return backupRepository;
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View filterItemView;
        public final TextView nameText;
        public final RoundedImageView imageView;
        public final TextView appliedCountText;
        public final ImageView proBadge;
        public final Context context;
        public final FilterClickListener listener;
        public final LifecycleOwner lifecycleOwner;
        /**
         * The repository current in the adapter when this holder was created, whether it came from
         * an observed bitmap or from the fallback.
         */
        public final FilterRepository backupThumbnail;
        /**
         * A single observer instance, so that it can be removed again by reference on the next
         * bind.
         */
        private final Observer<Bitmap> thumbnailObserver = this::setThumbnail;
        /**
         * Without removing this on rebind, a late result for the previous filter could overwrite
         * the preview of the item now bound.
         */
        private LiveData<Bitmap> boundThumbnailLct;

        public FilterViewHolder(@NonNull View itemView, Context context,
                                FilterClickListener listener, LifecycleOwner lifecycleOwner,
                                FilterRepository thumbnail) {
            super(itemView);
            // The whole row is the click target, and clicks go to the adapter through the
            // listener.
            itemView.setOnClickListener(this);
            this.filterItemView = itemView.findViewById(ViewIds.filter_item);
            this.nameText = itemView.findViewById(ViewIds.gpu_menu_item_text);
            this.imageView = itemView.findViewById(ViewIds.gpu_menu_item_image);
            this.appliedCountText = itemView.findViewById(ViewIds.filter_multiple_applied);
            this.proBadge = itemView.findViewById(ViewIds.gpu_menu_item_pro_button);

            this.context = context;
            this.listener = listener;
            this.lifecycleOwner = lifecycleOwner;
            this.backupThumbnail = thumbnail;
        }

        private void setThumbnail(Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        @SuppressLint("SetTextI18n")
        public void bind(FilterItem filterItem, int selectedPosition, List<String> appliedFilterNames) {
            String filterItemName = filterItem.getName();
            String filterName = filterItem.getFilter().getName();
            nameText.setText(filterItemName);

            // Compares this holder's current adapter position with the adapter's selected
            // position.
            if (getBindingAdapterPosition() == selectedPosition) {
                imageView.setBorderColor(ContextCompat.getColor(context, ColorResources.md_accent));
            } else {
                imageView.setBorderColor(ContextCompat.getColor(context,
                    ColorResources.transparent));
            }

            // set pro badge visibility
            if (filterItem.isUnlocked()) {
                // INVISIBLE rather than GONE keeps the row's layout the same whether the badge
                // shows or not.
                proBadge.setVisibility(View.INVISIBLE);
            } else {
                proBadge.setVisibility(View.VISIBLE);
            }

            // Membership and the count both use the filter's own name, as the applied list does.
            if (appliedFilterNames != null && appliedFilterNames.contains(filterName)) {
                // count the number of times the filter is applied
                int appliedCount = Collections.frequency(appliedFilterNames, filterName);
                //set text only if filter is applied multiple times
                if (appliedCount > 1) {
                    appliedCountText.setText(Integer.toString(appliedCount));
                    appliedCountText.setVisibility(View.VISIBLE);
                } else {
                    appliedCountText.setVisibility(View.INVISIBLE);
                }
                // highlight the name of an applied filter
                nameText.setBackground(ContextCompat.getDrawable(context,
                    DrawableIds.gpu_filter_selected));
            } else {
                // hide the text if filter is not applied and remove the background
                appliedCountText.setVisibility(View.INVISIBLE);
                nameText.setBackground(null);
            }
            // The observation of the previous bind is removed before a new one is added.
            if (boundThumbnailLct != null) {
                boundThumbnailLct.removeObserver(thumbnailObserver);
            }
            // applyFilter yields a LiveData of the filtered bitmap, and the observer sets the
            // image whenever it emits.
            LiveData<Bitmap> fThumbnailLct = backupThumbnail
                .applyFilter(filterItem.getFilter());
            boundThumbnailLct = fThumbnailLct;
            fThumbnailLct.observe(lifecycleOwner, thumbnailObserver);
        }

        public void recycleBitmap() {
            // free the bitmap of a filtered thumbnail and show a blank image instead
            Drawable drawable = imageView.getDrawable();
            // Acts only on a BitmapDrawable whose bitmap is still live, so a second call or a
            // non-bitmap drawable does nothing.
            if (drawable instanceof BitmapDrawable) {
                Bitmap preload = ((BitmapDrawable) drawable).getBitmap();
                if (preload != null && !preload.isRecycled()) {
                    preload.recycle();
                    // Switches to a transparent image so that the view never draws the recycled
                    // bitmap.
                    imageView.setImageResource(DrawableIds.transparent_background);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Selection handling lives in the adapter, which reads this holder's position.
            listener.onFilterClicked(this);
        }

    }

}
