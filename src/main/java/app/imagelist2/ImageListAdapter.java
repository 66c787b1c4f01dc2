/*
 * Shows image thumbnails in a RecyclerView and leaves selection and opening to a view model. Each
 * bind starts a Glide bitmap load into the thumbnail and sets the check box from the view model's
 * choose mode and selection. A row's holder sends taps and long presses back to the adapter. The
 * adapter finds the item by its current position, asks the view model to toggle or open it, then
 * calls notifyItemChanged so the row rebinds with its new check state. The adapter keeps the
 * caller's list itself, not a copy, so changes to that list need matching notify calls.
 */
package app.imagelist2;

import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alvovan.videokit.imagelist.model.ImageListActivityViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.media.image.info.IImageInfo;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.core.Logger;

import app.resources5.DrawableIds;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.MediaStoreSignature;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {

    public final ImageListActivityViewModel mViewModel;
    public final List<IImageInfo> mItems;
    public final LayoutInflater mInflater;
    public final FragmentActivity mActivity;

    public ImageListAdapter(FragmentActivity activity,
                            List<IImageInfo> images,
                            ImageListActivityViewModel viewModel) {
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
        mItems = images;
        mViewModel = viewModel;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(LayoutIds.imagepicker_item_image, parent,  false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(@NonNull ImageHolder holder, int position) {
        final IImageInfo item = mItems.get(position);
        mViewModel.isImageSelected(item);
        // Requests a bitmap rather than a drawable, lets Glide pick the disk caching per source,
        // and prefers RGB_565 decoding, which uses half the memory per pixel of ARGB_8888 but has
        // no alpha.
        RequestBuilder requestBuilder = Glide.with(mActivity)
                .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                )
                .asBitmap()
                .load(item.getUri());
        // The signature becomes part of the cache key, so a change in MIME type, modified date or
        // rotation makes Glide load afresh instead of reusing a cached thumbnail for the same URI.
        requestBuilder = (RequestBuilder) requestBuilder.signature(new MediaStoreSignature(item.getMimeType(),
                item.getDateModified(),
                item.getResolution().getRotation())
        );
        ((RequestBuilder) ((RequestBuilder) requestBuilder.centerCrop())
                .transition(BitmapTransitionOptions.withCrossFade())
                .error(DrawableIds.alvovan_md_divider))
                .into(holder.thumbnail);
        // Holders are reused for other positions, so both are reset on every bind; without this a
        // row could keep the indicator or overlay of an earlier item.
        holder.gifIndicator.setVisibility(View.GONE);
        holder.alphaOverlay.setAlpha(0f);
        // findViewById yields null when the layout lacks the id, hence the null checks; INVISIBLE,
        // unlike GONE, keeps the box's space in the layout.
        if (!mViewModel.isInChooseMode()) {
            if (holder.checkBox != null) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            }
        } else {
            if (holder.checkBox != null) {
                holder.checkBox.setVisibility(View.VISIBLE);
                boolean selected = mViewModel.isImageSelected(item);
                holder.checkBox.setChecked(selected);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * getBindingAdapterPosition returns NO_POSITION (-1) for a row that was removed or not yet
     * laid out after a data change, so the early return avoids mItems.get(-1).
     */
    public final void handleClick(@NonNull ImageListAdapter.ImageHolder holder) {
        final int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        IImageInfo item = mItems.get(adapterPosition);
        if (mViewModel.isInChooseMode()) {
            mViewModel.toggleImageSelection(item);
            notifyItemChanged(holder.getBindingAdapterPosition());
        } else {
            mViewModel.openImage(item);
        }
    }

    /**
     * A long press toggles selection whether or not choose mode is on, then rebinds this row.
     */
    public final void handleLongClick(@NonNull ImageListAdapter.ImageHolder holder) {
        final int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        IImageInfo item = mItems.get(adapterPosition);
        mViewModel.toggleImageSelection(item);
        notifyItemChanged(holder.getBindingAdapterPosition());
    }

    public class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ImageView thumbnail;
        public final View alphaOverlay;
        public final View gifIndicator;
        public final FrameLayout container;
        public final CheckBox checkBox;

        public ImageHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            // The row layout's root must be a FrameLayout, or this cast throws ClassCastException.
            this.container = (FrameLayout) itemView;
            this.thumbnail = itemView.findViewById(ViewIds.image_thumbnail);
            this.alphaOverlay = itemView.findViewById(ViewIds.view_alpha);
            this.gifIndicator = itemView.findViewById(ViewIds.gif_indicator);
            this.checkBox = itemView.findViewById(ViewIds.image_check);
        }

        @Override
        public void onClick(View view) {
            ImageListAdapter.this.handleClick(this);
        }

        @Override
        public boolean onLongClick(View v) {
            Logger.debug("ImageListRecyclerAdapter.ImageHolder, onLongClick");
            // FLAG_IGNORE_GLOBAL_SETTING asks for the vibration regardless of the system haptic
            // setting.
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            ImageListAdapter.this.handleLongClick(this);
            // Returning true consumes the press, so no ordinary click follows the long press.
            return true;
        }
    }
}
