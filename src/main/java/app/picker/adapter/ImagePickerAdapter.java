/*
 * Shows a grid of images and keeps an ordered selection of them, reporting selection changes to an
 * optional ImageListListener. The images list feeds the rows. selectedImages starts from the list
 * passed to the constructor and changes through row clicks or the public select, deselect and
 * clear methods. A click first asks selectionListener, and an image that is not yet selected is
 * added only when that call returns true. All selection changes and the selection check lock on
 * selectedImages, and most changes refresh the affected rows before calling the listener with the
 * whole selection.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.media.image.info.IImageInfo;

import app.imagepicker.MediaFiles;
import app.listener.ImageListListener;
import app.listener.ViewEventListener;
import app.res4.Drawables;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.ui.holder.BaseListAdapter;
import config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends BaseListAdapter {
    /**
     * Rows shown in the grid, replaced only by setImages; the positions passed to bindImage index
     * into this list.
     */
    public final List images = new ArrayList<>();
    /**
     * Current selection in the order the images were picked; the constructor seeds it, and the
     * listener callbacks receive this same list rather than a copy.
     */
    public final List selectedImages = new ArrayList<>();

    /**
     * Optional receiver of selection callbacks, set through setListener; every notify method does
     * nothing while it is null.
     */
    public ImageListListener listener;
    /**
     * Consulted on every row click before the selection changes; it is called without a null
     * check, so clicks need a non-null value here.
     */
    public final ViewEventListener selectionListener;

    public ImagePickerAdapter(
            Context context,
            @NonNull RemoteConfig config,
            List imagesData,
            ViewEventListener listener
    ) {
        super(context, config);
        this.selectionListener = listener;

        // A null or empty list leaves the selection empty; otherwise these images start out
        // selected, though images stays empty until setImages is called.
        if (imagesData != null && !imagesData.isEmpty()) {
            selectedImages.addAll(imagesData);
        }
    }

    public final void notifyImageSelected(IImageInfo image) {
        if (listener != null) {
            listener.onImageAdded(image, selectedImages);
        }
    }

    public final void notifyImagePositionChanged(IImageInfo image, int oldIndex, int newIndex) {
        if (listener != null) {
            listener.onImageUpdated(image, oldIndex, newIndex, selectedImages);
        }
    }

    public final void notifySelectionChanged() {
        if (listener != null) {
            listener.onImagesLoaded(selectedImages);
        }
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public void bindImage(@NonNull ImageViewHolder holder, int position) {
        // The selected state is read once here, by URI, and captured by the click handler below,
        // so a click toggles from the state at bind time; selectImage and deselectImage call
        // notifyItemChanged so the row is bound again with the new state.
        IImageInfo imageData = (IImageInfo) images.get(position);
        boolean isSelected = isSelected(imageData);

        // Load thumbnail
        getConfig().loadImage(
                imageData.getUri(),
                holder.thumbnail
        );

        // Check if GIF and show/hide indicator
        holder.gifIndicator.setVisibility(
                MediaFiles.isGif(imageData) ? View.VISIBLE : View.GONE
        );

        // Dim the item with a semi-transparent overlay while it is selected
        holder.alphaOverlay.setAlpha(isSelected ? 0.7f : 0);

        // Show/hide tick overlay
        holder.container.setForeground(isSelected ? androidx.core.content.ContextCompat.getDrawable(getContext(), Drawables.imagepicker_ic_check_bold) : null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is the state the click asks for, true when adding. Upstream
                // can block an addition by returning false, but a removal goes ahead whatever it
                // returns.
                boolean handled = selectionListener.onItemClick(v, holder.getAdapterPosition(), !isSelected);

                // Call selection change for the specific image
                if (isSelected) {
                    deselectImage(imageData, position);
                } else {
                    // The handled var represents if the call was handled up stream or not.
                    // If not handled, the image is not shown as selected
                    if (handled) {
                        selectImage(imageData, position);
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflated against the parent without attaching, so the parent's layout params apply; the
        // root must be a FrameLayout for ImageViewHolder.
        View view = getInflater().inflate(LayoutIds.imagepicker_item_image, parent, false);
        return new ImageViewHolder(view);
    }

    public void clearSelection() {
        synchronized (selectedImages) {
            // Copied before clearing so the removed images can still be reported one by one after
            // the selection is empty.
            List originalList = new ArrayList();
            originalList.addAll(selectedImages);
            selectedImages.clear();

            // Callback order: rows are bound again, the listener gets the empty selection, then
            // each former entry is reported with old index -1 and its former selection index as
            // the new one. Example: [A, B] gives onImagesLoaded([]), onImageUpdated(A, -1, 0, [])
            // and onImageUpdated(B, -1, 1, []).
            notifyDataSetChanged();
            notifySelectionChanged();

            for (int i = 0; i < originalList.size(); i++) {
                final IImageInfo imageData = (IImageInfo) originalList.get(i);
                notifyImagePositionChanged(imageData, -1, i);
            }
            originalList.clear();
        }
    }

    public void deselectImage(IImageInfo imageData, int adapterPosition) {
        synchronized (selectedImages) {
            // Uses indexOf, which depends on equals, and falls back to matching by URI as
            // isSelected does.
            int position = selectedImages.indexOf(imageData);
            // Runs only while indexOf has found nothing and stops at the first URI match. Example:
            // indexOf gives -1 for [X, Y] and Y has the same URI, so position becomes 1.
            for (int i = 0; position < 0 && i < selectedImages.size(); i++) {
                if (((IImageInfo) selectedImages.get(i)).getUri().equals(imageData.getUri())) {
                    position = i;
                }
            }

            // An image that is not in the selection changes nothing and triggers no callback.
            if (position >= 0) {
                selectedImages.remove(position);

                notifyItemChanged(adapterPosition);
                notifySelectionChanged();
                // Reports the grid row as the old index and the removed selection index as the new
                // one.
                notifyImagePositionChanged(imageData, adapterPosition, position);
            }
        }
    }

    public void setImages(List imagesData) {
        // A null list keeps the current images but still refreshes every row.
        if (imagesData != null) {
            this.images.clear();
            this.images.addAll(imagesData);
        }

        notifyDataSetChanged();
    }

    public void setListener(ImageListListener listener) {
        this.listener = listener;
    }

    public void selectImage(IImageInfo imageData, int position) {
        synchronized (selectedImages) {
            // Duplicates are judged by equals here, not by URI as in isSelected; an image already
            // present causes no refresh and no callback.
            if (!selectedImages.contains(imageData)) {
                selectedImages.add(imageData);
                notifyItemChanged(position);
                notifySelectionChanged();
                notifyImageSelected(imageData);
            }
        }
    }

    public void selectImages(List imagesData) {
        synchronized (selectedImages) {
            // Appended without a duplicate check and without row refreshes; the listener gets the
            // whole selection once, then one onImageAdded per given image in list order.
            selectedImages.addAll(imagesData);

            notifySelectionChanged();

            for (IImageInfo image : (List<IImageInfo>) imagesData) {
                notifyImageSelected(image);
            }
        }
    }


    public List getSelectedImages() {
        // Returns the live list, so edits made through it skip the lock and the notifications.
        return selectedImages;
    }

    public final boolean isSelected(IImageInfo image) {
        synchronized (selectedImages) {
            // Matches by URI, so a different IImageInfo object with the same URI counts as
            // selected.
            for (IImageInfo item : (List<IImageInfo>) selectedImages) {
                if (item.getUri().equals(image.getUri())) {
                    return true;
                }
            }

            return false;
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;
        public final ImageView thumbnail;
        public final View alphaOverlay;
        public final View gifIndicator;

        public ImageViewHolder(View itemView) {
            super(itemView);

            // The inflated root itself is the container that carries the check-mark foreground.
            container = (FrameLayout) itemView;
            thumbnail = itemView.findViewById(ResourceIds.image_thumbnail);
            alphaOverlay = itemView.findViewById(ResourceIds.view_alpha);
            gifIndicator = itemView.findViewById(ResourceIds.gif_indicator);
        }
    }
}
