package app.fontpicker.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.melletro.gui.ProgressWheel;
import com.peldalio.PeldaLioInfo;
import com.peldalio.PeldaLioListActivity;
import com.peldalio.PeldaLioManager;

import app.core.CrashReporter;
import app.core.Logger;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;
import app.transfer.TransferFactory;

import rating.DirectoryConfig;

import premium.PremiumRouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This is an Adapter class for the RecyclerView of online fonts.
 * It reacts to user UI events (clicks on the list items), and keeps the currently downloaded
 * font and its position in the list.
 */

public class PeldaLioListAdapter extends RecyclerView.Adapter
        implements FontItemListener, TransferCallback {

    public final Context context;
    public final View.OnClickListener itemClickListener;
    public final FontClickHandler clickHandler;
    public final boolean directDownload;
    public final PeldaLioListActivity activity;
    public final TransferFactory downloaderFactory;
    public final PremiumRouter premiumChecker;
    /**
     * Only one download is tracked; currentFont and currentPosition name its item.
     */
    public float downloadProgress;
    public List fonts;
    public StorageReference storageRoot;
    public int currentPosition;
    /**
     * The last inflated item view.
     */
    public View currentItemView;
    public StorageReference pictureRef;

    /**
     * Index of the expanded item, or -1 when none is open.
     */
    public int selectedPosition;
    public PeldaLioInfo currentFont;
    public final PeldaLioManager fontManager;
    public String searchQuery;

    /** Creates the adapter and loads the fonts. */
    public PeldaLioListAdapter(Context context,
                                 PeldaLioListActivity activity,
                                 FontClickHandler clickHandler,
                                 Boolean directDownload,
                                 PremiumRouter premiumChecker,
                                 TransferFactory downloaderFactory,
                                 PeldaLioManager fontManager) {
        this.fontManager = fontManager;
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.downloaderFactory = downloaderFactory;
        this.context = context;
        // Auto-unboxed, so a null Boolean throws here.
        this.directDownload = directDownload;
        this.premiumChecker = premiumChecker;
        this.fonts = new ArrayList();
        searchQuery = "";
        // Get reference to the Firebase Storage
        storageRoot = FirebaseStorage.getInstance().getReference();
        // fonts may become null here; getItemCount treats that as empty.
        loadFonts();
        selectedPosition = -1;

        // assigns method that is called on ItemList Click
        itemClickListener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the open item again closes it; clicking another closes the old
                        // one and opens the new one.
                        int previousPosition = selectedPosition;

                        // The tag is the adapter position set in bind.
                        selectedPosition = (Integer) v.getTag();
                        refreshDownloadStatus(selectedPosition);
                        Logger.debug("PeldaLioListAdapter.onClick: "
                                + ((PeldaLioInfo) fonts.get(selectedPosition)).getFontPictureFileName()
                                + " Font Name: "
                                + ((PeldaLioInfo) fonts.get(selectedPosition)).getFontName());
                        if (previousPosition == selectedPosition) {
                            selectedPosition = -1;
                            if (previousPosition >= 0) {
                                // Only positions 0 and up are redrawn, since -1 means nothing is
                                // open.
                                notifyItemChanged(previousPosition);
                            }
                        } else {
                            if (previousPosition >= 0) {
                                notifyItemChanged(previousPosition);
                            }
                            notifyItemChanged(selectedPosition);
                        }
                    }
                };
    }

    /**
     * An empty or null result still replaces the list, and a redraw is requested.
     */
    public void loadFonts() {
        List tempFonts = fontManager.getFontsForLanguage(searchQuery);
        this.fonts = tempFonts;
        notifyDataSetChanged();
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        loadFonts();
    }

    /**
     * Adapter method that tells how many Entries to show
     *
     * @return total number of fonts
     */
    @Override
    public int getItemCount() {
        if (fonts == null) {
            return 0;
        }
        return fonts.size();
    }

    /**
     * Marks the font as downloaded if its file exists in the fonts directory.
     */
    public final void refreshDownloadStatus(int index) {
        // Status 2 means downloaded; this only raises it and never clears it.
        PeldaLioInfo fontInfo = (PeldaLioInfo) fonts.get(index);
        File absoluteFilePath = new File(DirectoryConfig.getInstance().getFontsDir(), fontInfo.getFontFileName());
        if (absoluteFilePath.exists()) {
            fontInfo.getDownloadFontStatus().setValue(2);
        }
    }

    /**
     * Returns the unique id of the item
     *
     * @param position position of the item
     * @return same as position
     */
    @Override
    public long getItemId(int position) {
        // Ids and view types equal the position, so every row gets its own view type and holder.
        return position;
    }

    /**
     * Returns the type of the item
     *
     * @param position position of the item
     * @return same as position
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Opens the premium screen when a premium font is requested.
     */
    @Override
    public void onPremiumRequested(PeldaLioInfo fontInfo, int position) {
        premiumChecker.showUpgradeScreen(context);
    }

    /**
     * Method is called before any download of the font
     *
     * @param fontInfo - info about the Font that is about to be downloaded
     * @param position where to put downloaded font
     */
    @Override
    public void startDownload(PeldaLioInfo fontInfo, int position) {
        // Starting a new download replaces the tracked font, so a download still running reports
        // into the new row.
        currentFont = fontInfo;
        currentPosition = position;
        //Create a reference to the file we want to download
        String fontPath = "Fonts/" + fontInfo.getFontFileName();

        //Create a downloader for the font file
        FileTransfer downloader = downloaderFactory.create(context);
        downloader.setCallback(this); //This adapter listens to the download

        //Start the download
        File file = new File(DirectoryConfig.getInstance().getFontsDir(), fontInfo.getFontFileName());
        // The source is the "Fonts/" path, saved under the same file name in the fonts directory.
        downloader.copy(new File(fontPath), file);
    }

    /** Updates the progress of the current download. */
    @Override
    public void onProgress(float progress) {
        // Progress is taken as a percent, 0 to 100; status 1 means downloading.
        downloadProgress = progress;
        currentFont.getDownloadFontStatus().setValue(1);
        notifyItemChanged(currentPosition);
        Logger.debug("AdapterProgress" + downloadProgress);
    }

    /**
     * Saves the downloaded font and shows the check mark on its item,
     * so the user is aware of the result
     */
    @Override
    public void onSuccess() {
        // The language preference is saved before the row is marked as downloaded.
        fontManager.savePreferredLanguage(context, currentFont, searchQuery);
        currentFont.getDownloadFontStatus().setValue(2);
        notifyItemChanged(currentPosition);
    }

    /**
     * Button which is shown in the bottom-right corner of the each font.
     * On its click, call for appropriate method is happening, to download font online.
     */
    private void onDownloadIconClick(View v) {
        // The position comes from the tag of the item view that holds the clicked icon.
        final int position = (Integer) v.getTag();
        PeldaLioInfo font = (PeldaLioInfo) fonts.get(position);

        // With direct download or no click handler the download starts at once; otherwise the
        // handler decides and calls back.
        if (directDownload) {
            startDownload(font, position);
        } else {
            if (clickHandler != null) {
                clickHandler.setItemListener(this);
                clickHandler.onItemClick(activity, font, position);
            } else startDownload(font, position);
        }
    }

    /**
     * Inflates the item layout and sets its click listeners.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        currentItemView =
                layoutInflater.inflate(LayoutRes.fpick_viewholder_item_online_font_list, parent, false);
        currentItemView.setOnClickListener(itemClickListener);
        CardView b = currentItemView.findViewById(ViewIds.download_font_icon);
        final View itemView = currentItemView;
        b.setOnClickListener(
                view -> {
                    onDownloadIconClick(itemView);
                });
        return new FontViewHolder(currentItemView);
    }

    /**
     * Binds the font at the given position to the viewholder.
     *
     * @param holder    viewholder.
     * @param position  position of the viewholder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any bind failure is logged and reported, so one bad item does not crash the list.
        try {
            refreshDownloadStatus(position);
            PeldaLioInfo mFonts = ((PeldaLioInfo) fonts.get(position));
            // Reference to the font image in Firebase Storage
            pictureRef = storageRoot.child("Fonts/" + mFonts.getFontPictureFileName());
            if (holder instanceof FontViewHolder) {
                FontViewHolder fontViewHolder = (FontViewHolder) holder;
                fontViewHolder.bind(mFonts);
            }
        } catch (Throwable exception) {
            Logger.debug("FontAdapterOnBind" + exception);
            CrashReporter.reportException(exception);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Logger.error("StickerPackagesDataManager.onFailure: " + exception.toString());
        CrashReporter.reportException(exception);
        // On failure the status goes back to 0, showing the download icon again.
        currentFont.getDownloadFontStatus().setValue(0);
        notifyItemChanged(currentPosition);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FontViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the item views with the font's data and download state.
         *
         * @param mFonts PeldaLioInfo type object which contains all the data about font
         */

        public void bind(PeldaLioInfo mFonts) {
            if (mFonts == null) return;

            ImageView fontImage = itemView.findViewById(ViewIds.fontImage);
            ProgressWheel progress = itemView.findViewById(ViewIds.progressWheel);
            CardView downloadIconView = itemView.findViewById(ViewIds.download_font_icon);
            View downloadedIconView = itemView.findViewById(ViewIds.downloaded_font_check_icon);
            View addFontView = itemView.findViewById(ViewIds.online_font_add);
            // Show the font's preview drawable for the current language
            if (mFonts.getFontPictureFileName() != null) {
                // Looks up a drawable by name; an id of 0 means it was not found and the image is
                // left unchanged.
                String picture = mFonts.getResourceNameForLanguage(context, searchQuery);
                int resId =
                        context.getResources().getIdentifier(
                                picture, "drawable", context.getPackageName());
                if (resId != 0) {
                    //  If it was local resource
                    fontImage.setImageResource(resId);
                } else {
                    Logger.error("PeldaLioListAdapter.updateView, resource not found: "
                            + getAdapterPosition()
                            + " "
                            + picture);
                }
            }

            // Set the copyright info.

            TextView copyright = itemView.findViewById(ViewIds.copyrightText);
            copyright.setText(mFonts.getCopyrightInfo());

            // Label the font as free or premium
            TextView isPremiumText = itemView.findViewById(ViewIds.isPremium);

            if (!mFonts.isPremium())
                isPremiumText.setText(context.getResources().getString(StringIds.FREE));
            else
                isPremiumText.setText(context.getResources().getString(StringIds.PREMIUM_TEXT));

            if (!directDownload) {
                isPremiumText.setVisibility(View.VISIBLE);
            }

            // "Add Font" Icon is shown while the font is not downloaded
            if (mFonts.getDownloadFontStatus().getValue() != 2)
                addFontView.setVisibility(View.VISIBLE);

            TextView licenseTxt = itemView.findViewById(ViewIds.licenseInfoText);
            licenseTxt.setText(mFonts.getLicenseInfo());
            // The position tag is read by both click handlers.
            itemView.setTag(getAdapterPosition());
            View container = itemView.findViewById(ViewIds.online_font_linear_layout);
            CardView cardView = itemView.findViewById(ViewIds.online_font_list_holder);
            // An expanded row shows its download controls according to the status.
            if (selectedPosition == getAdapterPosition()) {
                container.setVisibility(View.VISIBLE);
                addFontView.setVisibility(View.GONE);
                // Highlight color if the Font Picture is Selected
                cardView.setCardBackgroundColor(Color.parseColor("#33384F"));
                if (mFonts.getDownloadFontStatus().getValue() == 0) {
                    downloadedIconView.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    downloadIconView.setVisibility(View.VISIBLE);
                } else if (mFonts.getDownloadFontStatus().getValue() == 1) {
                    downloadedIconView.setVisibility(View.GONE);
                    downloadIconView.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    // The wheel takes degrees, the download progress is in percent
                    progress.setProgress(Math.round(downloadProgress * 3.6f));
                    progress.setText((int)downloadProgress + "%");
                } else {
                    progress.setProgress(360);
                    progress.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    downloadedIconView.setVisibility(View.VISIBLE);
                    downloadIconView.setVisibility(View.GONE);
                    addFontView.setVisibility(View.GONE);
                    cardView.setCardBackgroundColor(Color.parseColor("#0086E6"));
                }
            } else {
                container.setVisibility(View.GONE);
                downloadedIconView.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                downloadIconView.setVisibility(View.GONE);
                cardView.setCardBackgroundColor(Color.parseColor("#33384F"));
                // Checks the disk again so a font already on file shows as downloaded.
                refreshDownloadStatus(getAdapterPosition());
                if (mFonts.getDownloadFontStatus().getValue() == 1) {
                    downloadedIconView.setVisibility(View.GONE);
                    downloadIconView.setVisibility(View.GONE);
                    container.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    // The wheel takes degrees, the download progress is in percent
                    progress.setProgress(Math.round(downloadProgress * 3.6f));
                    progress.setVisibility(View.GONE);
                }

                if (mFonts.getDownloadFontStatus().getValue() == 2) {
                    downloadedIconView.setVisibility(View.VISIBLE);
                    addFontView.setVisibility(View.GONE);
                    cardView.setCardBackgroundColor(Color.parseColor("#0086E6"));
                }
            }
        }

        @Override
        public void onClick(View v) {}
    }
}
