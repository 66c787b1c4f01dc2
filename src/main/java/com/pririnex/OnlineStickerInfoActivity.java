/*
 * Shows one sticker package handed over by the list screen and lets the user download, update or
 * delete it. Which buttons are visible follows the package's download status and the premium
 * state, through updateButtons and showPremiumLocked. A download or refresh copies the package
 * archive through a FileTransfer, which reports back through onProgress, onSuccess or onFailure.
 * On success the archive is unzipped into the stickers folder and deleted, and the package is
 * written out as pkgInfo plus its name plus .json. That file is read back into serverPackageInfo,
 * whose version decides between the downloaded button and the refresh button.
 */
package com.pririnex;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CrashReporter;
import app.core.Logger;
import app.resources4.BaseOnlineStickerInfoActivity;
import app.resources4.DrawableIds;
import app.resources4.LayoutResources;
import app.resources4.StringResources;
import app.resources5.ViewIds;
import app.transfer.FileTransfer;
import app.transfer.TransferCallback;
import app.transfer.TransferFactory;
import rating.DirectoryConfig;
import premium.PremiumRouter;

import dialog.AlertBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.melletro.gui.ProgressWheel;
import com.pririnex.giphy.DownloadStatus;
import com.pririnex.models.StickerPackageInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class OnlineStickerInfoActivity extends BaseOnlineStickerInfoActivity implements TransferCallback {

    /**
     * stickerPackage comes from the intent and is saved across re-creation. serverPackageInfo
     * holds the copy saved at download time and stays an empty instance until loadPackageInfo
     * finds that file.
     */
    public StickerPackageInfo stickerPackage, serverPackageInfo;
    public List stickers;
    /**
     * The last percent reported by the transfer, read by updateButtons.
     */
    public float downloadProgress;

    public ImageView packageImage;
    public TextView premiumLabel, stickerCountText;
    public ImageButton refreshButton, deleteButton;
    public View downloadButton, downloadedButton, premiumButton;
    public ProgressWheel progressWheel;

    public boolean isUserPremium;
    public PremiumRouter purchaseHelper;
    public TransferFactory downloaderFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Logger.debug("OnlineStickerInfoActivity.onCreate");
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.spick_activity_online_sticker_info);

        findViewById(ViewIds.stickers_back_button).setOnClickListener(view -> onBackPressed());

        packageImage = this.findViewById(ViewIds.stickerPackageImage);
        downloadButton = this.findViewById(ViewIds.stickerDownload);
        progressWheel = this.findViewById(ViewIds.progressWheel);
        refreshButton = this.findViewById(ViewIds.refresh);
        downloadedButton = (ImageButton) this.findViewById(ViewIds.downloaded);
        premiumLabel = this.findViewById(ViewIds.onlyPremium);
        stickerCountText = this.findViewById(ViewIds.stickerPack);
        deleteButton = this.findViewById(ViewIds.sticker_packet_delete_button);
        premiumButton = findViewById(ViewIds.sticker_premium_button);
        premiumButton.setBackgroundResource(DrawableIds.spick_cardview_crown_selector);

        premiumButton.setOnClickListener(view -> onPremiumClicked(view));

        // Starts empty so updateButtons always has an object to compare versions with, even before
        // any saved info is read.
        serverPackageInfo = new StickerPackageInfo();

        downloadedButton.setOnClickListener(view -> onDownloadedClicked(view));

        stickers = new ArrayList<StickerPackageInfo>();

        // Both extras are put by OnlineStickerActivity.onPackageSelected under these keys.
        stickerPackage = getIntent().getParcelableExtra("stickerPackageInfo");
        isUserPremium = getIntent().getBooleanExtra("isUserPremium", false);

        // Free packages get their buttons from the download status.
        if (stickerPackage.getIsFree())
            updateButtons();

        // A paid package seen by a non-premium user hides every download control and shows the
        // upgrade button instead.
        if (!stickerPackage.getIsFree() && !isUserPremium) {
            premiumLabel.setVisibility(View.VISIBLE);
            showPremiumLocked();
        }

        // Premium users get the normal buttons even for paid packages.
        if (isUserPremium)
            updateButtons();

        // The status is taken from what is on disk. The saved info is loaded before updateButtons
        // so the version check compares against it.
        if (stickerPackage.isDownloaded()) {
            stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_DOWNLOADED);
            deleteButton.setVisibility(View.VISIBLE);

            loadPackageInfo();
            updateButtons();
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteConfirmation();
            }
        });

        setupDownloadClick();

        setupRefreshClick();

        TextView stickerPackageTitle = this.findViewById(ViewIds.sticker_package_title_text);
        stickerPackageTitle.setText(stickerPackage.getPackageName());

        loadPackageImage();
    }

    @Override
    public void onFailure(Exception e) {
        Logger.error("StickerPackagesDataManager.onFailure: " + e.toString());
        CrashReporter.reportException(e);

        // Resetting to not downloaded makes updateButtons show the download button again, which
        // the click had hidden.
        stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_NOT_DOWNLOADED);
        progressWheel.setVisibility(View.GONE);
        updateButtons();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the package read from the intent in onCreate with the copy stored by
        // onSaveInstanceState.
        stickerPackage = savedInstanceState.getParcelable("stickerPackage");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putParcelable("stickerPackage", stickerPackage);
        }
    }

    @Override
    public void onSuccess() {
        // Unzips into the stickers folder, removes the archive, then saves the package as JSON so
        // a later visit can compare versions. On an IOException the package is marked not
        // downloaded and the download button is shown again.
        stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_DOWNLOADED);

        Logger.debug("StickerPackagesDataManager.downloadStickerPackagesDb, onSuccess");

        // The transfer wrote the archive to this file, which is unzipped and then deleted.
        File file = stickerPackage.getPackageStickers();

        try {
            unzip(file, new File(DirectoryConfig.getInstance().getStickersDir().getAbsolutePath()));
            file.delete();

            // The file name is "pkgInfo" plus the package name plus ".json", for example
            // pkgInfoCats.json for a package named Cats; loadPackageInfo builds the same name.
            Writer writer = new FileWriter(new File(DirectoryConfig.getInstance().getStickersDir() + "/pkgInfo" + stickerPackage.getPackageName() + ".json"));
            Gson gson = new Gson();
            gson.toJson(stickerPackage, writer);

            writer.flush();
            writer.close();

            // Reading back the file just written makes both versions equal, so updateButtons shows
            // the downloaded button rather than refresh.
            loadPackageInfo();
            updateButtons();
            deleteButton.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
            stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_NOT_DOWNLOADED);
            progressWheel.setVisibility(View.GONE);
            updateButtons();
        }
    }
    public final void loadPackageInfo() {
        // If the file is missing, the reader stays null and serverPackageInfo keeps its previous
        // value.
        FileReader reader = null;
        try {
            reader = new FileReader(new File(DirectoryConfig.getInstance().getStickersDir(), "pkgInfo" + stickerPackage.getPackageName() + ".json"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();

        if (reader != null) {

            try {
                serverPackageInfo = gson.fromJson(reader, StickerPackageInfo.class);
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public final void setupRefreshClick() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh runs the same copy as a first download, from the storage path into the
                // package file, and hides its own button while the wheel is shown.
                refreshButton.setVisibility(View.GONE);
                progressWheel.setVisibility(View.VISIBLE);

                String path = stickerPackage.getPackageStoragePath();
                // A new transfer is created for each click, with this activity as its callback.
                FileTransfer downloader = downloaderFactory.create(getApplicationContext());
                downloader.setCallback(OnlineStickerInfoActivity.this);
                downloader.copy(new File(path), stickerPackage.getPackageStickers());
            }
        });
    }

    public final void setupDownloadClick() {
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadButton.setVisibility(View.GONE);
                progressWheel.setVisibility(View.VISIBLE);

                String path = stickerPackage.getPackageStoragePath();
                FileTransfer downloader = downloaderFactory.create(getApplicationContext());
                downloader.setCallback(OnlineStickerInfoActivity.this);
                downloader.copy(new File(path), stickerPackage.getPackageStickers());
            }

        });

    }

    @Override
    public void onProgress(float percent) {
        downloadProgress = percent;
        // Each progress report marks the package as in progress, so updateButtons redraws the
        // wheel instead of the buttons.
        stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_DOWNLOAD_IN_PROGRESS);
        updateButtons();
    }

    public final void loadPackageImage() {
        // For example, 12 stickers gives "12 " followed by the pack text.
        stickerCountText.setText(stickerPackage.getNumberOfStickers() + " " + getResources().getString(StringResources.PACK_TEXT));

        // The cover is the lowercase package name plus ".png" in the stickers folder; no image is
        // loaded when that file is absent.
        File file = new File(DirectoryConfig.getInstance().getStickersDir(), stickerPackage.getPackageName().toLowerCase() + ".png");

        if (file.exists()) {
            ((RequestBuilder) Glide.with(getApplicationContext()).load(Uri.fromFile(file)).fitCenter()).into(packageImage);
        }
    }

    private void onDownloadedClicked(View v) {
        // Going back lets the list screen's onStart redraw this package's row.
        finish();
    }

    private void onPremiumClicked(View view) {
        purchaseHelper.showUpgradeScreen(this);
    }

    /**
     * Hides every download control, so only the upgrade button can be used.
     */
    public final void showPremiumLocked() {

        downloadButton.setVisibility(View.GONE);
        refreshButton.setVisibility(View.GONE);
        downloadedButton.setVisibility(View.GONE);

        premiumButton.setVisibility(View.VISIBLE);
    }


    /* Unzip a source zip into a destination path */
    public void unzip(File source, File dest) throws IOException {

        // Entries are read one after another through one 8192-byte buffer.
        ZipInputStream cin = new ZipInputStream(new BufferedInputStream(new FileInputStream(source)));
        ZipEntry ze = null;
        byte[] buffer = new byte[8192];
        int count;

        try {
            while ((ze = cin.getNextEntry()) != null) {

                File newFile = new File(dest, ze.getName());
                // skip entries that would land outside the destination folder
                if (!newFile.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator))
                    continue;
                File dir = ze.isDirectory() ? newFile : newFile.getParentFile();
                // File entries make their parent folders, so a file still extracts when the
                // archive has no entry for its folder. A folder that cannot be created aborts the
                // whole unzip.
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                FileOutputStream fout = new FileOutputStream(newFile);
                try {
                    // read returns -1 at the end of the current entry, so each file gets only its
                    // own bytes.
                    while ((count = cin.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                } finally {
                    fout.close();
                }
            }
        } finally {
            cin.close();
        }
    }

    public final void showDeleteConfirmation( ) {

        AlertBuilder alertDialogBuilder = new
                AlertBuilder(this);

        // set title
        alertDialogBuilder.setTitle(StringResources.WARNING).
        // set dialog message
                setMessage("Are you sure you want to delete the Sticker Packet?")
                .setPositiveButton(StringResources.YES,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        // The folder name is the storage path between the first '/' and the first
                        // '.'; for example, packs/cats.zip gives cats inside the stickers folder.
                        File dir = new File(DirectoryConfig.getInstance().getStickersDir() , stickerPackage.getPackageStoragePath().substring(stickerPackage.getPackageStoragePath().indexOf('/') + 1, stickerPackage.getPackageStoragePath().indexOf('.')));

                        if (dir.exists() && dir.isDirectory()) {
                            String[] children = dir.list();
                            // Only direct children are removed, so if a subfolder remains,
                            // dir.delete fails, the status stays the same and a message is logged.
                            for (int i = 0; i < children.length; i++) {
                                new File(dir, children[i]).delete();
                            }
                            if (dir.delete()) {
                                // After a successful delete only the download button is left,
                                // matching the not-downloaded status.
                                stickerPackage.getStickerPackageInfoDownloadStatus().setStatus(DownloadStatus.STATUS_NOT_DOWNLOADED);
                                deleteButton.setVisibility(View.GONE);
                                refreshButton.setVisibility(View.GONE);
                                downloadedButton.setVisibility(View.GONE);
                                downloadButton.setVisibility(View.VISIBLE);
                            } else {
                                Logger.debug("The Sticker Packet cannot be deleted!");
                            }
                        }
                    }
                }).setNegativeButton(StringResources.NO,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                // nothing to do, the dialog closes by itself
            }
        });

        // create and show the alert dialog
        alertDialogBuilder.show();

     }

    /**
     * update buttons
     */

    public final void updateButtons() {
        // status: 0 = not downloaded, 1 = downloading, 2 = downloaded
        if (stickerPackage.getStickerPackageInfoDownloadStatus().getStatus() == DownloadStatus.STATUS_DOWNLOADED) {

            downloadButton.setVisibility(View.GONE);
            progressWheel.setVisibility(View.GONE);

            // Equal versions mean the files on disk match the saved info, so the downloaded button
            // shows; otherwise refresh offers an update.
            if (stickerPackage.getDbPackageVersion() == serverPackageInfo.getDbPackageVersion()) {
                downloadedButton.setVisibility(View.VISIBLE);
            } else {
                refreshButton.setVisibility(View.VISIBLE);
            }
        } else if (stickerPackage.getStickerPackageInfoDownloadStatus().getStatus() == DownloadStatus.STATUS_DOWNLOAD_IN_PROGRESS) {
            // Multiplying by 3.6 scales 0–100 to 0–360, so 50.4 percent gives round(181.44) = 181,
            // while the label truncates to 50%.
            progressWheel.setProgress(Math.round(downloadProgress * 3.6f));
            progressWheel.setText((int) downloadProgress + "%");
        } else {
            // Any other status shows the download button.
            downloadButton.setVisibility(View.VISIBLE);
        }
    }

}
