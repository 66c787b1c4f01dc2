/*
 * Shows the gallery's images in a RecyclerView grid. Each bind asks a ThumbnailLoader to look up
 * the item at that position on a background thread. The result comes back on the main thread to
 * the holder through an ImageInfoForwarder, and the holder starts a Glide load and draws the
 * selection check mark. Clicks go from the holder back to the adapter through ImageListListener. A
 * click either toggles selection or opens the image, and a toggled row is rebound so its check
 * mark is redrawn.
 */
package app.imagelist;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.DrawableIds;
import app.metadata.AVInfoProvider;
import app.binding.ImageGridItemBinding;
import com.alvovan.videokit.imagelist.model.ImageListActivityViewModel;
import com.bumptech.glide.RequestBuilder;
import com.core.app.IPremiumManager;
import com.core.media.image.info.IImageInfo;
import gallery.ImageGallery;
import app.core.Logger;
import rating.AppSettings;

public class ImageListRecyclerAdapter 
        extends RecyclerView.Adapter 
        implements ImageListListener {
    final private static String TAG = "ImageListRecyclerAdapter";
    // settings
    final public AppSettings settings;
    final public IPremiumManager premiumManager;
    // image info
    final public ImageGallery gallery;
    // view model 
    final public ImageListActivityViewModel viewModel;
    // thumbnail
    final public ThumbnailLoader thumbnailLoader;
    // utils
    final public AVInfoProvider avInfoProvider;
    // android
    final public FragmentActivity activity;
    final public LayoutInflater inflater;
    final public Drawable highlightDrawable;
    public int columnCount = 0;
    // binding
    public ImageGridItemBinding binding;

    public ImageListRecyclerAdapter(final FragmentActivity activity,
                                    final int columnCount,
                                    final ImageListActivityViewModel viewModel,
                                    final AppSettings settings,
                                    final IPremiumManager premiumManager,
                                    final ImageGallery gallery,
                                    final AVInfoProvider avInfoProvider) {
        Logger.debug(TAG + ".constructor");
        this.settings = settings;
        this.premiumManager = premiumManager;
        this.gallery = gallery;
        this.activity = activity;
        this.columnCount = columnCount;
        this.avInfoProvider = avInfoProvider;
        this.viewModel = viewModel;
        this.highlightDrawable = activity.getResources().getDrawable(DrawableIds.alvovan_shape_rectangle_highlight);
        // One loader per adapter, so all of this grid's lookups share a single background thread
        // and run in order.
        this.thumbnailLoader = new ThumbnailLoader(gallery);
        // RecyclerView allows this call only while the adapter has no observers, which holds here
        // because the adapter is still being built.
        setHasStableIds(true);
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // Read from the gallery on every call, so the count follows whatever the gallery holds at
        // that moment.
        return gallery.getCount();
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself. Ids therefore stay tied to an item only while the
        // gallery's order is unchanged; after a reorder, an id names whatever item now sits at
        // that position.
        return position;
    }


    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                          int viewType) {
        // This field keeps only the binding inflated last; each holder stores its own binding and
        // uses that one.
        binding = ImageGridItemBinding.inflate(inflater, parent, false);
        return new ImageHolder(
                binding.getRootView(),
                activity,
                viewModel,
                binding,
                avInfoProvider,
                this);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // No view is touched here. The holder is filled later, once the background lookup posts
        // its result to the main thread.
        loadThumbnail(imageHolder, position);
    }


    @Override
    public void onItemClick(ImageHolder imageHolder) {
        // The position is read when the click happens, not kept from bind time, so it reflects any
        // moves made since the row was bound.
        int position = imageHolder.getBindingAdapterPosition();
        final IImageInfo selected = gallery.getItem(position);
        if (viewModel.isInChooseMode()) {
            viewModel.toggleImageSelection(selected);
            // Rebinding this row runs onBindViewHolder again, which reloads the item and redraws
            // its check mark for the new selection state.
            notifyItemChanged(imageHolder.getBindingAdapterPosition());
        } else {
            viewModel.openImage(selected);
        }
    }


    @Override
    public void onItemLongClick(ImageHolder imageHolder) {
        // A long press toggles selection whether or not choose mode is on; a plain click does that
        // only in choose mode.
        int position = imageHolder.getBindingAdapterPosition();
        final IImageInfo selected = gallery.getItem(position);
        viewModel.toggleImageSelection(selected);
        notifyItemChanged(imageHolder.getBindingAdapterPosition());
    }


    public void loadThumbnail(ImageHolder imageHolder, int position) {
        // This catches only failures of the submission itself, such as a rejected task. An
        // exception thrown inside the task is captured by the executor's Future instead and never
        // reaches this block.
        try {
            thumbnailLoader.requestLoad(
                    position,
                    new ImageInfoForwarder(imageHolder)
            );
        } catch (Throwable t) {
            Logger.error(TAG + ".onBindViewHolder " + t);
        }
    }


    /**
     * Registers itself as both the click and the long-click listener of its row's root view, and
     * forwards both events to the adapter.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        final public ImageListListener listener;
        final public ImageListActivityViewModel viewModel;
        final public ImageGridItemBinding binding;
        final public AVInfoProvider avInfoProvider;
        final public FragmentActivity activity;

        public ImageHolder(
                View itemView,
                FragmentActivity activity,
                ImageListActivityViewModel viewModel,
                ImageGridItemBinding binding,
                AVInfoProvider avInfoProvider,
                ImageListListener listener) {
            super(itemView);
            this.activity = activity;
            this.viewModel = viewModel;
            this.binding = binding;
            this.avInfoProvider = avInfoProvider;
            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        /**
         * Nothing is drawn when the activity is null, destroyed or finishing, because Glide
         * refuses to start a load for a destroyed activity.
         */
        public void bind(IImageInfo info) {
            if (activity != null) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // RGB_565 stores each pixel in two bytes instead of four and drops alpha,
                    // which lowers thumbnail memory. AUTOMATIC lets Glide choose what to keep in
                    // its disk cache.
                    RequestBuilder<Bitmap> glideRequest =
                            com.bumptech.glide.Glide.with(activity)
                                    .applyDefaultRequestOptions(
                                            com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                                                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                                    )
                                    .asBitmap()
                                    .load(info.getUri());
                    // The cache key includes the MIME type, the modification date and the
                    // rotation, so an edited or rotated image misses the old cached bitmap and is
                    // decoded again.
                    glideRequest
                            .signature(
                                    new com.bumptech.glide.signature.MediaStoreSignature(info.getMimeType(),
                                            info.getDateModified(),
                                            info.getResolution().getRotation())
                            )
                            .centerCrop()
                            .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                            .error(DrawableIds.alvovan_md_divider)
                            .into(binding.imageView);
                    binding.imageView.setPressEffectEnabled(true);
                    // checkbox
                    if (!viewModel.isInChooseMode()) {
                        // not in choose mode
                        binding.imageCheck.setVisibility(View.INVISIBLE);
                    } else {
                        // in choose mode
                        binding.imageCheck.setVisibility(View.VISIBLE);
                        // In choose mode both branches set an icon, so a recycled holder never
                        // shows the previous item's mark. Outside choose mode the check is hidden
                        // with INVISIBLE, which keeps its space in the layout.
                        if (viewModel.isImageSelected(info)) {
                            binding.imageCheck.setImageResource(DrawableIds.check_circle_outline);
                        } else {
                            binding.imageCheck.setImageResource(DrawableIds.checkbox_blank_circle_outline);
                        }
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(ImageHolder.this);
        }

        @Override
        public boolean onLongClick(View v) {
            Logger.debug(TAG + ".ImageHolder, onLongClick");
            // FLAG_IGNORE_GLOBAL_SETTING makes the vibration happen even when haptic feedback is
            // turned off in the system settings.
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            listener.onItemLongClick(ImageHolder.this);
            // Returning true consumes the long press, so the row's onClick does not also fire for
            // the same gesture.
            return true;
        }
    }
}
