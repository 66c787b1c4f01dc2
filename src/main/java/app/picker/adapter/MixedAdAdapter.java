/*
 * Binds media groups and one native ad into a single RecyclerView, using the same row layout for
 * both. Whenever items are set and ads are enabled, an ad is requested through adLoader; its
 * callback stores the ad in nativeAd and inserts or refreshes the ad's row. The item count, the
 * view type and the data index all test adEnabled and nativeAd together, so those two fields
 * decide whether positions shift around the ad. Clicks on a group thumbnail go to the
 * SourceListener, and extra ad styling is handed to an optional ThumbnailLoader.
 */
package app.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.core.media.common.info.IMediaInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import app.holder.ContentLoader;
import app.core.Logger;
import app.listener.SourceListener;
import app.media.MediaGroup;
import app.picker.ui.FolderWithAdsItemBinding;
import app.ui.holder.BaseListAdapter;
import config.RemoteConfig;
import timedcache.CacheManager;
import app.ads4.ThumbnailLoader;
import premium.PremiumRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows media groups with at most one native ad spliced in at adPosition (after the last group when
 * there are fewer); the ad slot adds one to the count only once an ad has loaded.
 */
public class MixedAdAdapter extends BaseListAdapter {
    /**
     * getItemViewType returns only these two values; onCreateViewHolder builds the same holder for
     * both.
     */
    public final int viewTypeItem = 0;
    public final int viewTypeAd = 1;
    public final int viewTypeCount = 2;
    public final List items = new ArrayList<>();

    public final ContentLoader adLoader;
    public final CacheManager adProvider;
    public final PremiumRouter adOptions;
    public final LifecycleOwner lifecycleOwner;

    public final SourceListener clickListener;
    /**
     * Requested row for the ad; adRow clamps it to the number of groups.
     */
    public int adPosition;
    /**
     * Turned off whenever fewer than two groups are set and never turned back on here; while
     * false, loadAd returns at once and no ad row exists.
     */
    public boolean adEnabled;
    /**
     * Stays null until the first ad callback; the ad row counts only once this is set.
     */
    public NativeAd nativeAd = null;
    public final String adUnitId;
    public final ThumbnailLoader adRenderer;

    public MixedAdAdapter(Context context, @NonNull RemoteConfig config, SourceListener listener) {
        super(context, config);
        
        // Initialize all final fields at the start
        this.adUnitId = null;
        // With ads disabled below, loadAd returns before it reaches any of these null
        // collaborators.
        this.adLoader = null;
        this.adProvider = null;
        this.adOptions = null;
        this.adRenderer = null;
        this.lifecycleOwner = null;
        
        this.clickListener = listener;
        this.adPosition = 2;
        this.adEnabled = false;
    }

    /**
     * Sets no items and requests no ad; the first setItems call does both.
     */
    public MixedAdAdapter(String adUnitId, Context context, LifecycleOwner lifecycleOwner,
                          @NonNull ContentLoader contentLoader, CacheManager adProvider,
                          @Nullable PremiumRouter adOptions, @NonNull RemoteConfig config,
                          @NonNull SourceListener sourceListener, boolean adEnabled, int adPosition,
                          ThumbnailLoader adRenderer) {
        super(context, config);
        this.adUnitId = adUnitId;
        this.lifecycleOwner = lifecycleOwner;
        this.adLoader = contentLoader;
        this.adProvider = adProvider;
        this.adOptions = adOptions;
        this.clickListener = sourceListener;
        this.adPosition = adPosition;
        this.adEnabled = adEnabled;
        this.adRenderer = adRenderer;
    }

    public MixedAdAdapter(String adUnitId, Context context, LifecycleOwner lifecycleOwner,
                          @NonNull ContentLoader contentLoader, CacheManager adProvider,
                          @Nullable PremiumRouter adOptions, List items, SourceListener listener,
                          boolean adEnabled, int adPosition, ThumbnailLoader adRenderer) {
        // Uses a new RemoteConfig instead of taking one from the caller.
        super(context, new RemoteConfig());
        this.adUnitId = adUnitId;
        this.adLoader = contentLoader;
        this.adProvider = adProvider;
        this.adOptions = adOptions;
        this.lifecycleOwner = lifecycleOwner;
        this.clickListener = listener;
        this.adPosition = adPosition;
        // Ads are switched off for lists of fewer than two groups, matching the rule setItems
        // applies again.
        if (items.size() < 2) {
            this.adEnabled = false;
        } else {
            this.adEnabled = adEnabled;
        }
        this.adRenderer = adRenderer;
        // Called last because it triggers loadAd, which reads adUnitId, adLoader, adProvider and
        // lifecycleOwner assigned above.
        setItems(items);
    }


    public final void loadAd() {
        if (!adEnabled) return;
        // The loaded object is cast to NativeAd and passed to showAd.
        adLoader.load(adUnitId, getContext(), adProvider, lifecycleOwner, ad -> {
            showAd((NativeAd) ad);
        });
    }

    private void showAd(NativeAd nativeAd) {
        // Must read the old nativeAd before it is overwritten, since that decides between
        // refreshing an existing row and inserting a new one.
        boolean adShown = adEnabled && this.nativeAd != null;
        this.nativeAd = nativeAd;
        // The first ad is announced as an inserted row; the item rows keep their positions below
        // adPosition and move down by one from it. A later ad replaces the shown one in its row.
        if (adShown) notifyItemChanged(adRow());
        else if (adEnabled) notifyItemInserted(adRow());
    }

    public void setItems(List items) {
        // A null list is ignored entirely, with no reload and no refresh.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);

            if (items.size() < 2) {
                adEnabled = false;
            }
            // Every non-null list requests a new ad; when it arrives, showAd replaces the one
            // shown.
            loadAd();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 groups with an ad loaded give 6 rows; before the ad arrives, 5.
        return items.size() + (adEnabled && nativeAd != null ? 1 : 0);
    }


    @Override
    public int getItemViewType(int position) {
        if (adEnabled && position == adRow() && nativeAd != null) {
            return viewTypeAd;
        }
        return viewTypeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((PickerViewHolder) holder, position);
    }

    public void bindItem(@NonNull PickerViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == viewTypeAd) {
            Logger.logDebug("FolderPickerAdapter", "onBindViewHolder: showing ad at: " + position);
            holder.bindAd(nativeAd);
        } else {
            // Ad rows never reach here, so the shifted index always points into items.
            int dataPosition = toDataIndex(position);
            holder.bindImageItem((MediaGroup) items.get(dataPosition));
        }
    }


    @NonNull
    @Override
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        FolderWithAdsItemBinding folderWithAdsItemBinding =
                FolderWithAdsItemBinding.inflate(getInflater());

        // Every row gets the full binding with both folder and ad views; bindImageItem and bindAd
        // switch visibility, so a recycled holder can show either.
        return new PickerViewHolder(getContext(), folderWithAdsItemBinding, clickListener, adOptions, adRenderer);
    }


    // The ad's row: adPosition, or the row after the last group when there are fewer groups
    private int adRow() {
        // Example: adPosition 2 with 5 groups gives row 2; adPosition 8 with 3 groups gives row 3,
        // just after the last group.
        return Math.min(adPosition, items.size());
    }

    // Maps an adapter position to an index in items, skipping the ad slot
    public final int toDataIndex(int position) {
        // Example with adPosition 2 and an ad loaded: rows 0 and 1 map to groups 0 and 1, and row
        // 3 maps to group 2. When adRow is clamped, every group row lies before the ad and maps
        // unchanged.
        if (adEnabled && nativeAd != null) {
            if (position < adPosition) {
                return position;
            }
            return position - 1;
        }
        return position;
    }


    public static class PickerViewHolder extends RecyclerView.ViewHolder {
        public final FolderWithAdsItemBinding binding;
        public final Context context;
        public final SourceListener clickListener;
        public final PremiumRouter adClickHandler;
        public final ThumbnailLoader adRenderer;

        public PickerViewHolder(@NonNull Context context, @NonNull FolderWithAdsItemBinding binding,
                                @NonNull SourceListener clickListener, @Nullable PremiumRouter adClickHandler,
                                ThumbnailLoader adRenderer) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
            this.clickListener = clickListener;
            this.adClickHandler = adClickHandler;
            this.adRenderer = adRenderer;
        }

        private void onItemClick(MediaGroup mediaData, View view) {
            clickListener.onSourceSelected(mediaData);
        }

        /**
         * Hides the ad views first because a recycled holder may last have shown an ad.
         */
        public void bindImageItem(@NonNull MediaGroup mediaData) {
            binding.folderContainer.setVisibility(View.VISIBLE);
            binding.nativeAdView.setVisibility(View.GONE);
            binding.nativeAdPlaceholder.setVisibility(View.GONE);

            // The thumbnail is the first item's URI, so the group must not be empty.
            Glide.with(context)
                    .asBitmap()
                    .load((mediaData.getItems().get(0)).getUri())
                    .centerCrop()
                    .into(binding.imageFolderThumbnail);

            // Display folder name and photo count
            binding.textFolderName.setText(mediaData.getName());
            int count = mediaData.getItems().size();
            // Converted to a String because setText with an int would treat it as a resource id.
            binding.textPhotoCount.setText(count + "");

            // Only the thumbnail is clickable; the rest of the row has no listener.
            binding.imageFolderThumbnail.setOnClickListener(view -> onItemClick(mediaData, view));
        }

        public void bindAd(NativeAd nativeAd) {
            // A null ad leaves the holder showing whatever it was bound to before.
            if (nativeAd == null) return;
            binding.folderContainer.setVisibility(View.GONE);
            binding.nativeAdPlaceholder.setVisibility(View.GONE);
            binding.nativeAdView.setVisibility(View.VISIBLE);


            // The asset views are registered on the NativeAdView before its content is filled.
            binding.nativeAdView.setMediaView(binding.mediaView);

            // Set other ad assets.
            binding.nativeAdView.setHeadlineView(binding.adHeadline);
            binding.nativeAdView.setCallToActionView(binding.adCallToAction);
            binding.nativeAdView.setIconView(binding.adAppIcon);
            binding.nativeAdView.setStarRatingView(binding.adStars);


            binding.adHeadline.setText(nativeAd.getHeadline());

            // An ad without an icon hides the icon view instead of leaving an old drawable there.
            if (nativeAd.getIcon() == null) {
                binding.adAppIcon.setVisibility(View.GONE);
            } else {
                binding.adAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
                binding.adAppIcon.setVisibility(View.VISIBLE);
            }

            if (nativeAd.getStarRating() == null) {
                binding.adStars.setVisibility(View.GONE);
            } else {
                binding.adStars.setVisibility(View.GONE);
            }

            // Optional extra styling; without a renderer the layout's own style stays.
            if (adRenderer != null) {
                adRenderer.applyGridStyle(binding.nativeAdView);
            }

            // Called after the asset views are assigned and filled, so the ad view registers them
            // for this ad.
            binding.nativeAdView.setNativeAd(nativeAd);
        }
    }


}
