/*
 * Feeds a RecyclerView with sticker package rows taken from a StickerPackagesManager, whose
 * getStickerPackages list becomes the adapter's backing list. Every row is inflated with one
 * shared click listener. bind stores the row's adapter position as the view tag, and the listener
 * reads that tag back to report the chosen position to the registered OnPackageSelectedListener.
 * Binding fills the free or premium label, the crown, the sticker count and the downloaded marker.
 * It loads the package thumbnail with Glide only when that PNG already exists in the stickers
 * directory.
 */
package com.pririnex;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririnex.models.StickerPackageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.Logger;
import app.resources4.DrawableIds;
import app.resources4.LayoutResources;
import app.resources4.StringResources;
import app.resources4.ViewIds;

import rating.DirectoryConfig;

/**
 * Class for adapter used to create gallery of sticker packages.
 */
public class StickerPackagesAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final StickerPackagesManager packageSource;
    /**
     * When true, both the free/premium label and the crown are hidden for every row, overriding
     * the visibility that the price check sets just before.
     */
    private final boolean hidePremiumBadges;
    /**
     * Replaced as a whole on each reloadPackages call; it is null when the source has nothing
     * loaded, which getItemCount treats as zero rows.
     */
    private List<StickerPackageInfo> packageInfos;


    private OnPackageSelectedListener onPackageSelectedListener = null;


    /**
     * Created once and attached to every inflated row, so it takes the position from the clicked
     * view's tag rather than from a holder.
     */
    private final View.OnClickListener itemClickListener;

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnPackageSelectedListener {
        void onPackageSelected(int position);
    }

    public StickerPackagesAdapter(Context context, boolean hidePremiumBadges, StickerPackagesManager source) {
        this.context = context;
        this.hidePremiumBadges = hidePremiumBadges;
        this.packageSource = source;

        this.packageInfos = new ArrayList<>();
        // Reads the source at once, so the first layout already sees whatever packages the manager
        // holds at construction time.
        reloadPackages();

        selectedPosition = -1;

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Integer adapter position written by bind, so the reported
                // position is the one the row had when it was last bound.
                selectedPosition = (Integer) v.getTag();

                if (onPackageSelectedListener != null) {
                    onPackageSelectedListener.onPackageSelected(selectedPosition);
                }
            }
        };
    }

    private int selectedPosition;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        final View itemView = inflater.inflate(LayoutResources.spick_sticker_packages_list_item, parent, false);
        itemView.setOnClickListener(itemClickListener);
        return new StickerPackageViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // A null list or a stale position throws here; the surrounding catch logs it instead
            // of letting the list crash.
            StickerPackageInfo item = packageInfos.get(position);

            if ((item == null) || !(holder instanceof StickerPackageViewHolder)) {
                //TODO: invalid item, handle me!
                return;
            }

            ((StickerPackageViewHolder) holder).bind(item);
        } catch (Throwable t) {
            Logger.debug("StickerPackagesAdapterOnBind" + t);
        }
    }

    @Override
    public int getItemCount() {
        // A null list from the source gives zero rows instead of an exception.
        return (packageInfos == null) ? 0 : packageInfos.size();
    }

    public void reloadPackages() {
        // The list reference from the source is kept as is; nothing here copies it.
        packageInfos = packageSource.getStickerPackages();
        // Only a non-empty list triggers a full refresh; a null or empty result replaces
        // packageInfos without notifying the RecyclerView.
        if ((packageInfos != null) && !packageInfos.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnPackageSelectedListener(OnPackageSelectedListener listener) {
        this.onPackageSelectedListener = listener;
    }

    /**
     * Finds its child views again on every bind instead of holding them in fields.
     */
    public class StickerPackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public StickerPackageViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(StickerPackageInfo item) {
            if (item == null) {
                return;
            }

            // The position at bind time becomes the tag that itemClickListener reads.
            itemView.setTag(getAdapterPosition());

            ImageView image = itemView.findViewById(ViewIds.stickerPackageImageListItem);
            ImageView premiumCrown = itemView.findViewById(ViewIds.premium_crown);
            ImageView downloadedIcon = itemView.findViewById(ViewIds.stickerPacketDownloaded);
            TextView isFreeText = itemView.findViewById(ViewIds.freeOrPremiumText);
            TextView numberOfStickersText = itemView.findViewById(ViewIds.numberOfStickers);

            // Resetting to a transparent image first stops a recycled row from keeping the
            // previous package's thumbnail when this package has no local PNG.
            image.setImageResource(DrawableIds.transparent_background);

            if (item.getIsFree()) {
                isFreeText.setText(context.getString(StringResources.FREE));
                premiumCrown.setVisibility(View.INVISIBLE);
            } else {
                isFreeText.setText(context.getResources().getString(StringResources.PREMIUM_TEXT));
                premiumCrown.setVisibility(View.VISIBLE);
            }

            if (!hidePremiumBadges) {
                isFreeText.setVisibility(View.VISIBLE);
            } else {
                isFreeText.setVisibility(View.INVISIBLE);
                premiumCrown.setVisibility(View.GONE);
            }

            // Same path rule as the data manager's image download: the lower-cased package name
            // plus .png in the stickers directory, so a package named Animals maps to animals.png.
            File localFile = new File(DirectoryConfig.getInstance().getStickersDir(), item.getPackageName().toLowerCase() + ".png");
            if (localFile.exists()) {
                Glide.with(context)
                        .load(Uri.fromFile(localFile))
                        .centerCrop()
                        .into(image);
            }

            // For example, 12 stickers renders as 12, a space, and the localized stickers word.
            numberOfStickersText.setText(item.getNumberOfStickers() + " " + context.getString(StringResources.STICKERS));

            if (item.isDownloaded()) {
                downloadedIcon.setVisibility(View.VISIBLE);
            } else {
                downloadedIcon.setVisibility(View.GONE);
            }


        }

        @Override
        public void onClick(View v) {
        }
    }
}
